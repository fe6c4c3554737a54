package app.classroom;

public final class LessonTypeSwitchMap {
    public static final int[] $SwitchMap$app$classroom$LessonType = new int[LessonType.values().length];

    static {
        $SwitchMap$app$classroom$LessonType[LessonType.LECTURE_PLANNER.ordinal()] = 1;
        $SwitchMap$app$classroom$LessonType[LessonType.STUDY_MATERIAL.ordinal()] = 2;
    }
}
