package app.doubt.ask;

public final class QuestionFilterSwitchMap {
  // Maps QuestionFilter ordinals to switch case labels.
  public static final int[] $SwitchMap$app$doubt$ask$QuestionFilter = new int[QuestionFilter.values().length];

  static {
    // Case labels 1 to 4 follow this listing order; a QuestionFilter constant missing here stays 0
    // and matches no case label.
    $SwitchMap$app$doubt$ask$QuestionFilter[QuestionFilter.MY_QUESTIONS.ordinal()] = 1;
    $SwitchMap$app$doubt$ask$QuestionFilter[QuestionFilter.ANSWERED_BY_ME.ordinal()] = 2;
    $SwitchMap$app$doubt$ask$QuestionFilter[QuestionFilter.ALL_QUESTIONS.ordinal()] = 3;
    $SwitchMap$app$doubt$ask$QuestionFilter[QuestionFilter.BROWSE_QUESTIONS.ordinal()] = 4;
  }
}
