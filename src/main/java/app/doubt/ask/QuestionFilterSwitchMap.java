package app.doubt.ask;

public final class QuestionFilterSwitchMap {
  // Maps QuestionTab ordinals to switch case labels.
  public static final int[] $SwitchMap$app$doubt$ask$QuestionFilter = new int[QuestionTab.values().length];

  static {
    // Case labels 1 to 4 follow this listing order; a QuestionTab constant missing here stays 0
    // and matches no case label.
    $SwitchMap$app$doubt$ask$QuestionFilter[QuestionTab.MY_QUESTIONS.ordinal()] = 1;
    $SwitchMap$app$doubt$ask$QuestionFilter[QuestionTab.ANSWERED_BY_ME.ordinal()] = 2;
    $SwitchMap$app$doubt$ask$QuestionFilter[QuestionTab.ALL_QUESTIONS.ordinal()] = 3;
    $SwitchMap$app$doubt$ask$QuestionFilter[QuestionTab.BROWSE_QUESTIONS.ordinal()] = 4;
  }
}
