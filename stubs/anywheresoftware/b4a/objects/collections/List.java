package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

/** Stand-in for B4A's List: items in the order they were added. */
public class List implements BA.IterableList {
private java.util.List<Object> list;

/**
 * Calls before Initialize end in a NullPointerException here; B4A reports an uninitialized object.
 */
public void Initialize() {
    list = new ArrayList<>();
}

public void Add(Object _item) {
    list.add(_item);
}

public void InsertAt(int _index, Object _item) {
    list.add(_index, _item);
}

public Object Get(int _index) {
    return list.get(_index);
}

public int getSize() {
    return list.size();
}

public void Clear() {
    list.clear();
}
}
