package anywheresoftware.b4a.objects;

/** Stand-in for B4A's B4XViewWrapper; calculatematch only creates its XUI object. */
public class B4XViewWrapper {
public static class XUI {
}
}
