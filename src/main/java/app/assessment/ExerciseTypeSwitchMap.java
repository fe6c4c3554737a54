package app.assessment;

public final class ExerciseTypeSwitchMap {
  // Maps PracticeTab ordinals to switch case labels.
  public static final int[] $SwitchMap$app$assessment$ExerciseType = new int[PracticeTab.values().length];

  static {
    // Unlisted PracticeTab constants keep 0 here and match no case label.
    $SwitchMap$app$assessment$ExerciseType[PracticeTab.EXERCISE.ordinal()] = 1;
    $SwitchMap$app$assessment$ExerciseType[PracticeTab.DPP.ordinal()] = 2;
  }
}
