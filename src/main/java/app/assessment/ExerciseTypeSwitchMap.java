package app.assessment;

public final class ExerciseTypeSwitchMap {
  // Maps ExerciseType ordinals to switch case labels.
  public static final int[] $SwitchMap$app$assessment$ExerciseType = new int[ExerciseType.values().length];

  static {
    // Unlisted ExerciseType constants keep 0 here and match no case label.
    $SwitchMap$app$assessment$ExerciseType[ExerciseType.EXERCISE.ordinal()] = 1;
    $SwitchMap$app$assessment$ExerciseType[ExerciseType.DPP.ordinal()] = 2;
  }
}
