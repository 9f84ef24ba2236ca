/*
 * Scores a pair of names by counting letters and folding the counts down to at most two digits.
 * ResumableSub_Start lowercases and joins both names, tallies each character in a Map and logs
 * each letter with its count. It then copies the counts into a List in the Map's key order and
 * hands that list to _calculateresult. No step pauses, so the whole computation finishes inside
 * the first resume call that _start makes.
 */
package com.ixtemex.lovematch;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class calculatematch2 {
private static calculatematch2 mostCurrent = new calculatematch2();
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public actresults _actresults = null;
public calculatematch _calculatematch = null;
public starter _starter = null;
public xuiviewsutils _xuiviewsutils = null;
public b4xcollections _b4xcollections = null;

public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}

/**
 * While the list has more than two entries, each pass adds element j to element size-1-j and keeps
 * the last digit; with an odd size the middle element is added to itself. The two remaining values
 * then form a two-digit number, so [1,2,3] folds to [4,4] and gives 44. The input must hold at
 * least two values, because index 1 is always read.
 */
public static int _calculateresult(BA _ba, List _listnums) throws Exception {
    while (true) {
        if (_listnums.getSize() <= 2) {
            break;
        }
        List _sums = new List();
        _sums.Initialize();
        // fold the list: each number is added to its mirrored counterpart, keeping the last digit
        int _limit = (_listnums.getSize() + 1) / 2 - 1;
        for (int _j = 0; _j <= _limit; _j++) {
            int _mirror = _listnums.getSize() - 1 - _j;
            _sums.Add((int) (BA.ObjectToNumber(_listnums.Get(_j)) + BA.ObjectToNumber(_listnums.Get(_mirror))) % 10);
        }
        // The list is refilled rather than replaced, so the caller's own list ends up holding the
        // folded values.
        _listnums.Clear();
        int _sumssize = _sums.getSize();
        for (int _i = 0; _i < _sumssize; _i++) {
            _listnums.Add((int) BA.ObjectToNumber(_sums.Get(_i)));
        }
    }
    // When no fold ran, two large counts can produce more than two digits: [12,3] gives 123.
    int _number = (int) (BA.ObjectToNumber(_listnums.Get(0)) * 10.0 + BA.ObjectToNumber(_listnums.Get(1)));
    List _digits = new List();
    _digits.Initialize();
    // Each digit is prepended, so 123 becomes [1,2,3]; a number of 0 leaves the list empty.
    for (; _number > 0; _number = (int) Common.Floor(_number / 10.0)) {
        _digits.InsertAt(0, _number % 10);
    }
    if (_digits.getSize() > 2) {
        // More than two digits go through the fold again. After one fold every value is below 10,
        // so the second call stops, as in [1,2,3] giving 44.
        return _calculateresult(_ba, _digits);
    }
    if (_digits.getSize() < 2) {
        // A number of 0 returns 0, and a single digit is returned as is, so [0,7] gives 7.
        return _digits.getSize() == 0 ? 0 : (int) BA.ObjectToNumber(_digits.Get(0));
    }
    return (int) (BA.ObjectToNumber(_digits.Get(0)) * 10.0 + BA.ObjectToNumber(_digits.Get(1)));
}

public static String _process_globals() throws Exception {
    return "";
}

public static Common.ResumableSubWrapper _start(BA _ba, String _malename, String _femalename) throws Exception {
    ResumableSub_Start rsub = new ResumableSub_Start(null, _ba, _malename, _femalename);
    rsub.resume(_ba.processBA != null ? _ba.processBA : _ba, null);
    return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

public static class ResumableSub_Start extends BA.ResumableSub {
public ResumableSub_Start(calculatematch2 _parent, BA _ba, String _malename, String _femalename) {
    this.parent = _parent;
    this._ba = _ba;
    this._malename = _malename;
    this._femalename = _femalename;
}
/**
 * These fields hold the Map key snapshots, their lengths and positions for the two key loops, plus
 * the bound and step of the character loop, so each state can continue where the last one stopped.
 */
BA.IterableList group12;
BA.IterableList group17;
int groupLen12;
int groupLen17;
int index12;
int index17;
int limit4;
int step4;
calculatematch2 parent;
BA _ba;
String _malename;
String _femalename;
String _combinednames = "";
Map _alphabetcounts = null;
int _i = 0;
String _letter = "";
String _k = "";
List _numericvalues = null;
String _letterkey = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this, null);
                return;
            case 0:
                this.state = 1;
                _combinednames = _malename.toLowerCase() + _femalename.toLowerCase();
                _alphabetcounts = new Map();
                _alphabetcounts.Initialize();
                continue;
            case 1:
                this.state = 10;
                this.step4 = 1;
                this.limit4 = _combinednames.length() - 1;
                _i = 0;
                this.state = 18;
                continue;
            case 3:
                this.state = 4;
                _letter = BA.ObjectToString(_combinednames.charAt(_i));
                continue;
            case 4:
                this.state = 9;
                if (_alphabetcounts.ContainsKey(_letter)) {
                    this.state = 6;
                    continue;
                }
                this.state = 8;
                continue;
            case 6:
                this.state = 9;
                // A seen letter's count rises by one, while a new letter starts at 1 in state 8.
                // Stored values may be int or double, and ObjectToNumber reads both.
                _alphabetcounts.Put(_letter, BA.ObjectToNumber(_alphabetcounts.Get(_letter)) + 1.0);
                continue;
            case 8:
                this.state = 9;
                _alphabetcounts.Put(_letter, 1);
                continue;
            case 9:
                this.state = 19;
                continue;
            case 10:
                this.state = 13;
                this.group12 = _alphabetcounts.Keys();
                this.index12 = 0;
                this.groupLen12 = group12.getSize();
                this.state = 20;
                continue;
            case 12:
                this.state = 21;
                // Logs each letter with its count; this has no effect on the result.
                Common.LogImpl("43801114", _k + " " + BA.ObjectToString(_alphabetcounts.Get(_k)), 0);
                continue;
            case 13:
                this.state = 14;
                _numericvalues = new List();
                _numericvalues.Initialize();
                continue;
            case 14:
                this.state = 17;
                this.group17 = _alphabetcounts.Keys();
                this.index17 = 0;
                this.groupLen17 = group17.getSize();
                this.state = 22;
                continue;
            case 16:
                this.state = 23;
                // Counts are added in key order. Because _calculateresult pairs mirrored
                // positions, that order shapes the result.
                _numericvalues.Add(_alphabetcounts.Get(_letterkey));
                continue;
            case 17:
                this.state = -1;
                // The list holds one count per distinct letter and is folded in place by
                // _calculateresult.
                _result = calculatematch2._calculateresult(_ba, _numericvalues);
                Common.ReturnFromResumableSub(this, _result);
                return;
            case 18:
                this.state = 10;
                // The test allows either step direction. Here step4 is 1, so _i runs from 0 to
                // length-1, and empty names go straight to state 10.
                if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) {
                    this.state = 3;
                }
                continue;
            case 19:
                this.state = 18;
                _i += step4;
                continue;
            case 20:
                this.state = 13;
                if (index12 < groupLen12) {
                    this.state = 12;
                    _k = BA.ObjectToString(group12.Get(index12));
                }
                continue;
            case 21:
                this.state = 20;
                index12++;
                continue;
            case 22:
                this.state = 17;
                if (index17 < groupLen17) {
                    this.state = 16;
                    _letterkey = BA.ObjectToString(group17.Get(index17));
                }
                continue;
            case 23:
                this.state = 22;
                index17++;
                continue;
            default:
                continue;
        }
    }
}
}
}
