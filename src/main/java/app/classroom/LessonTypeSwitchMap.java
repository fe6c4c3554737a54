/*
 * Maps each ClassroomTab ordinal to a case number: LECTURE_PLANNER to 1, STUDY_MATERIAL to 2, and
 * any other tab stays 0.
 */
package app.classroom;

public final class LessonTypeSwitchMap {
    /**
     * Sized from ClassroomTab.values(), so every tab's ordinal is a valid index.
     */
    public static final int[] $SwitchMap$app$classroom$LessonType = new int[ClassroomTab.values().length];

    static {
        $SwitchMap$app$classroom$LessonType[ClassroomTab.LECTURE_PLANNER.ordinal()] = 1;
        $SwitchMap$app$classroom$LessonType[ClassroomTab.STUDY_MATERIAL.ordinal()] = 2;
    }
}
