package com.ixtemex.lovematch;

/** Stand-in for the B4XCollections library's module, which the code only names as a field type. */
public class b4xcollections {
}
