package anywheresoftware.b4a.keywords;

/** Stand-in for B4A's LayoutValues, which the designer scripts only take as a parameter. */
public class LayoutValues {
}
