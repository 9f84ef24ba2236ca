package com.ixtemex.lovematch;

/** Stand-in for the XUI Views library's XUIViewsUtils module, which the code only names as a field type. */
public class xuiviewsutils {
}
