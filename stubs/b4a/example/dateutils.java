package b4a.example;

/** Stand-in for B4A's DateUtils library module, which the code only names as a field type. */
public class dateutils {
}
