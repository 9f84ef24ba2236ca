/*
 * Scores a pair of names by counting letters and repeatedly folding the counts. _start launches
 * ResumableSub_start, which lowercases and joins both names and yields once with Sleep(0). It then
 * passes the joined string to _extractalphabetstonumbers for per-letter counts, folds the counts
 * with _performcomputationfrommap, and reduces the result with _performcomputationfromlist up to
 * three times. The number delivered is the first value of the last reduction computed. The three
 * helpers share no state; each call builds fresh collections.
 */
package com.ixtemex.lovematch;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import java.util.Arrays;

public class calculatematch {
private static calculatematch mostCurrent = new calculatematch();
public static B4XViewWrapper.XUI _xui = null;
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public actresults _actresults = null;
public starter _starter = null;
public calculatematch2 _calculatematch2 = null;
public xuiviewsutils _xuiviewsutils = null;
public b4xcollections _b4xcollections = null;

public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}

/**
 * Maps each character of _letters to how many times it occurs in the whole string by comparing
 * every position against every position. A repeated letter is put once per occurrence, each time
 * with the same count: "anna" yields a→2 and n→2. An empty string gives an empty map.
 */
public static b4xorderedmap _extractalphabetstonumbers(BA _ba, String _letters) throws Exception {
    int _length = _letters.length();
    String[] _lettersarray = new String[_length];
    Arrays.fill(_lettersarray, "");
    int _last = _length - 1;
    for (int _i = 0; _i <= _last; _i++) {
        _lettersarray[_i] = BA.ObjectToString(_letters.charAt(_i));
    }
    b4xorderedmap _returnmap = new b4xorderedmap();
    // The map is initialized with the process-level BA when one exists, otherwise with the given
    // BA.
    _returnmap._initialize(_ba.processBA != null ? _ba.processBA : _ba);
    // count how often each letter occurs in the whole string
    int _limit = _length - 1;
    for (int _i = 0; _i <= _limit; _i++) {
        int _n = 0;
        for (int _j = 0; _j < _length; _j++) {
            if (_lettersarray[_i].equals(_lettersarray[_j])) {
                _n++;
            }
        }
        _returnmap._put(_lettersarray[_i], _n);
    }
    return _returnmap;
}

/**
 * Reduces a list by its size. One element is kept and two are summed. Three give a number built
 * from text, and four give two pair sums joined as text. Larger sizes give mirrored pair sums,
 * with an odd list's middle value appended last. The list must hold at least one element, because
 * the first result value is always read afterward.
 */
public static List _performcomputationfromlist(BA _ba, List _l) throws Exception {
    List _a = new List();
    List _b = new List();
    List _e = new List();
    _a.Initialize();
    _b.Initialize();
    _e.Initialize();
    if (_l.getSize() == 1) {
        _e.Add(_l.Get(0));
    } else if (_l.getSize() == 2) {
        _e.Add(BA.ObjectToNumber(_l.Get(0)) + BA.ObjectToNumber(_l.Get(1)));
    } else if (_l.getSize() == 3) {
        // The outer sum l0+l2 becomes text and the middle value's text is appended before parsing,
        // so [4,2,3] becomes "7"+"2", which is 72.
        _e.Add((int) Double.parseDouble(BA.NumberToString((int) (BA.ObjectToNumber(_l.Get(0))
                + BA.ObjectToNumber(_l.Get(2)))) + BA.ObjectToString(_l.Get(1))));
    } else if (_l.getSize() == 4) {
        // With four elements, a holds l0, l1 and b holds l3, l2, so [1,2,3,4] gives sums 5 and 5
        // and the single text value "55", which ObjectToNumber later reads as 55.
        int _limit = (int) (_l.getSize() / 2.0) - 1;
        for (int _j = 0; _j <= _limit; _j++) {
            _a.Add(_l.Get(_j));
            _b.Add(_l.Get(_l.getSize() - 1 - _j));
        }
        _e.Add(BA.NumberToString(BA.ObjectToNumber(_a.Get(0)) + BA.ObjectToNumber(_b.Get(0)))
                + BA.NumberToString(BA.ObjectToNumber(_a.Get(1)) + BA.ObjectToNumber(_b.Get(1))));
    } else if (_l.getSize() % 2 == 0) {
        // Even sizes from 6 up pair element j with element size-1-j, so [1,2,3,4,5,6] gives
        // [7,7,7].
        int _limit = (int) (_l.getSize() / 2.0) - 1;
        for (int _j = 0; _j <= _limit; _j++) {
            _a.Add(_l.Get(_j));
            _b.Add(_l.Get(_l.getSize() - 1 - _j));
        }
        int _limit2 = _a.getSize() - 1;
        for (int _j = 0; _j <= _limit2; _j++) {
            _e.Add((int) (BA.ObjectToNumber(_a.Get(_j)) + BA.ObjectToNumber(_b.Get(_j))));
        }
    } else {
        // Odd sizes from 5 up leave the element at floor(size/2) out of the pairs and append it
        // after them, so [1,2,9,3,4] gives [5,5,9].
        int _midposition = (int) Common.Floor(_l.getSize() / 2.0);
        int _midvalue = (int) BA.ObjectToNumber(_l.Get(_midposition));
        int _limit = _midposition - 1;
        for (int _j = 0; _j <= _limit; _j++) {
            _a.Add(_l.Get(_j));
            _b.Add(_l.Get(_l.getSize() - 1 - _j));
        }
        int _limit2 = _a.getSize() - 1;
        for (int _j = 0; _j <= _limit2; _j++) {
            _e.Add((int) (BA.ObjectToNumber(_a.Get(_j)) + BA.ObjectToNumber(_b.Get(_j))));
        }
        _e.Add(_midvalue);
    }
    // The first value may be a number or the joined text from the four-element case; converting it
    // gives the int tested below.
    int _first = (int) BA.ObjectToNumber(_e.Get(0));
    // a single number above 100 is split into its digits
    if (_e.getSize() == 1 && _first > 100) {
        _e.Clear();
        // The digits are added as characters, not numbers, so 123 becomes '1', '2', '3'.
        int _limit = BA.NumberToString(_first).length() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _e.Add(BA.NumberToString(_first).charAt(_i));
        }
    }
    return _e;
}

/**
 * Applies the same mirrored fold as the list version, but over the map's values, reached by
 * position through _getkeys(). Value j is added to value size-1-j, and an odd map's middle value
 * is appended last. Values [2,1,3,1,2] give [4,2,3], and an empty map gives an empty list.
 */
public static List _performcomputationfrommap(BA _ba, b4xorderedmap _m) throws Exception {
    List _l = new List();
    List _r = new List();
    List _s = new List();
    _l.Initialize();
    _r.Initialize();
    _s.Initialize();
    if (_m._getsize() % 2 == 0) {
        int _limit = (int) (_m._getsize() / 2.0) - 1;
        for (int _j = 0; _j <= _limit; _j++) {
            _l.Add(_m._get(BA.ObjectToString(_m._getkeys().Get(_j))));
            _r.Add(_m._get(BA.ObjectToString(_m._getkeys().Get(_m._getsize() - 1 - _j))));
        }
        int _limit2 = _l.getSize() - 1;
        for (int _i = 0; _i <= _limit2; _i++) {
            _s.Add((int) (BA.ObjectToNumber(_l.Get(_i)) + BA.ObjectToNumber(_r.Get(_i))));
        }
    } else {
        int _midposition = (int) Common.Floor(_m._getsize() / 2.0);
        int _midvalue = (int) BA.ObjectToNumber(_m._get(BA.ObjectToString(_m._getkeys().Get(_midposition))));
        int _limit = _midposition - 1;
        for (int _j = 0; _j <= _limit; _j++) {
            _l.Add(_m._get(BA.ObjectToString(_m._getkeys().Get(_j))));
            _r.Add(_m._get(BA.ObjectToString(_m._getkeys().Get(_m._getsize() - 1 - _j))));
        }
        int _limit2 = _l.getSize() - 1;
        for (int _i = 0; _i <= _limit2; _i++) {
            _s.Add((int) (BA.ObjectToNumber(_l.Get(_i)) + BA.ObjectToNumber(_r.Get(_i))));
        }
        _s.Add(_midvalue);
    }
    return _s;
}

public static String _process_globals() throws Exception {
    _xui = new B4XViewWrapper.XUI();
    return "";
}

/**
 * Runs the coroutine on the process-level BA when present, up to its first pause, then returns the
 * wrapper the caller uses to receive the result.
 */
public static Common.ResumableSubWrapper _start(BA _ba, String _malename, String _femalename) throws Exception {
    ResumableSub_start rsub = new ResumableSub_start(null, _ba, _malename, _femalename);
    rsub.resume(_ba.processBA != null ? _ba.processBA : _ba, null);
    return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

public static class ResumableSub_start extends BA.ResumableSub {
public ResumableSub_start(calculatematch _parent, BA _ba, String _malename, String _femalename) {
    this.parent = _parent;
    this._ba = _ba;
    this._malename = _malename;
    this._femalename = _femalename;
}
calculatematch parent;
BA _ba;
String _malename;
String _femalename;
/**
 * Each stage's result is held in a field so it survives the pause between resume calls.
 */
String _bothnames = "";
int _finalresult = 0;
b4xorderedmap _lettercounts = null;
List _foldedcounts = null;
List _firstreduction = null;
List _secondreduction = null;
List _thirdreduction = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this, null);
                return;
            // Lowercasing makes 'A' and 'a' count as the same letter.
            case 0:
                this.state = 1;
                _bothnames = _malename.toLowerCase() + _femalename.toLowerCase();
                _finalresult = 0;
                // Sleep(0) suspends the coroutine. The state set just before return makes the next
                // resume continue at state 16, where the counting happens.
                Common.Sleep(_ba, this, 0);
                this.state = 16;
                return;
            case 1:
                this.state = 15;
                // A single first-reduction value is already the final result; otherwise one or two
                // more reductions follow.
                if (_firstreduction.getSize() == 1) {
                    this.state = 3;
                    continue;
                }
                this.state = 5;
                continue;
            case 3:
                this.state = 15;
                _finalresult = (int) BA.ObjectToNumber(_firstreduction.Get(0));
                continue;
            case 5:
                this.state = 6;
                continue;
            case 6:
                // The first reduction has more than one element here, so the check fails and the
                // second is computed. Case 8 then sets state 9, so this loop makes exactly one
                // pass.
                this.state = 9;
                if (_firstreduction.getSize() == 1 && BA.ObjectToNumber(_firstreduction.Get(0)) < 100.0) {
                    continue;
                }
                this.state = 8;
                continue;
            case 8:
                this.state = 6;
                _secondreduction = new List();
                _secondreduction = calculatematch._performcomputationfromlist(_ba, _firstreduction);
                this.state = 9;
                continue;
            case 9:
                this.state = 14;
                // If the second reduction still holds several values, one more runs and only its
                // first element is used.
                if (_secondreduction.getSize() != 1) {
                    this.state = 11;
                    continue;
                }
                this.state = 13;
                continue;
            case 11:
                this.state = 14;
                _thirdreduction = new List();
                _thirdreduction = calculatematch._performcomputationfromlist(_ba, _secondreduction);
                _finalresult = (int) BA.ObjectToNumber(_thirdreduction.Get(0));
                continue;
            case 13:
                this.state = 14;
                _finalresult = (int) BA.ObjectToNumber(_secondreduction.Get(0));
                continue;
            case 14:
                this.state = 15;
                continue;
            case 15:
                this.state = -1;
                // Delivers _finalresult to the wrapper returned by _start; state -1 makes any
                // later resume end at once.
                Common.ReturnFromResumableSub(this, _finalresult);
                return;
            case 16:
                this.state = 1;
                // Counting, folding and the first reduction run in this order. State 1 then
                // decides how many further reductions are needed, so [4,2,3] from the fold becomes
                // [72] and yields 72.
                _lettercounts = calculatematch._extractalphabetstonumbers(_ba, _bothnames);
                _foldedcounts = new List();
                _foldedcounts = calculatematch._performcomputationfrommap(_ba, _lettercounts);
                _firstreduction = new List();
                _firstreduction = calculatematch._performcomputationfromlist(_ba, _foldedcounts);
                continue;
            default:
                continue;
        }
    }
}
}
}
