package com.tools.library.utils;

import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.Normalizer;
import java.text.NumberFormat;
import java.util.Stack;

/**
 * Static helpers only. The constructor throws so even reflective instantiation fails.
 */
public class StringUtil {
    private static int INDEX_NOT_FOUND = -1;

    private StringUtil() {
        throw new AssertionError();
    }

    /**
     * Null-safe equality: two nulls are equal, while one null never equals a string.
     */
    public static boolean compare(String one, String two) {
        if (one != null && two != null) return one.equals(two);
        else return one == two;
    }

    /**
     * Counts non-overlapping matches, since the search resumes after each hit: "aaaa" with "aa"
     * gives 2. Returns 0 when either argument is null or empty.
     */
    public static int countMatches(CharSequence str, CharSequence sub) {
        if (isEmpty(str) || isEmpty(sub)) return 0;
        int count = 0;
        int idx = 0;
        int subLength = sub.length();
        while ((idx = indexOf(str, sub, idx)) != INDEX_NOT_FOUND) {
            count++;
            idx += subLength;
        }
        return count;
    }

    /**
     * Wraps the content of every &lt;sup&gt; and &lt;sub&gt; tag into &lt;small&gt; tags.
     */
    public static String fixHtmlSmallTags(String rawHtml) {
        // "error" is set while the collected name matches a known tag. Only then does '>' close
        // the tag, and a space stops collecting so attributes are ignored. For sup and sub, the
        // position of '>' and whether a '/' preceded the name are stacked in step.
        Stack<Integer> idxstack = new Stack<>();
        Stack<Boolean> posstack = new Stack<>();
        Stack<String> tagstack = new Stack<>();
        int idx = 0;
        String tag = "";
        boolean inTag = false;
        boolean error = false;
        boolean tagComplete = false;
        boolean inTagText = false;
        while (idx < rawHtml.length()) {
            char chr = rawHtml.charAt(idx);
            if (inTag || chr == '<') {
                switch (chr) {
                    case '<' -> {
                        inTag = true;
                        tag = "";
                        error = false;
                        tagComplete = false;
                        inTagText = false;
                    }
                    case '/' -> {
                        tagComplete = true;
                        tag = "";
                        error = false;
                        inTagText = false;
                    }
                    case '>' -> {
                        if (inTag && error) {
                            tagstack.push(tag);
                            // For each 'sup' and 'sub' tag, save index of '>' and whether it is a closing tag.
                            if (tag.equals("sup") || tag.equals("sub")) {
                                idxstack.push(idx);
                                posstack.push(tagComplete);
                            }
                            inTag = false;
                            tag = "";
                            error = false;
                            inTagText = false;
                        }
                    }
                    case ' ' -> {
                        if (inTag && error) inTagText = true;
                    }
                    default -> {
                        if (inTag && !inTagText) {
                            tag += chr;
                            switch (tag) {
                                case "tt", "dfn", "cite", "strong", "a", "font", "u", "s", "strike", "b", "div",
                                        "i", "em", "h1", "h2", "h3", "h4", "h5", "h6", "ul", "li", "p",
                                        "sup", "sub", "blockquote", "big", "small", "tr", "td", "table", "br",
                                        "img", "meta", "head", "body", "html", "span", "del" -> error = true;
                                default -> error = false;
                            }
                        }
                    }
                }
            }
            idx++;
        }
        // Insert <small> after each opening tag and </small> before each closing tag,
        // starting from the end so that saved indices stay valid.
        StringBuilder sb = new StringBuilder(rawHtml);
        // The stacks pop the last match first, so inserting text never shifts an index still
        // waiting to be used.
        while (!idxstack.isEmpty()) {
            String text;
            int index;
            if (posstack.pop()) {
                // Stepping back 5 from '>' lands on the '<' of a closing tag written exactly as
                // "</sup>" or "</sub>". Example "x<sup>2</sup>": the opening '>' is at 5, so
                // "<small>" goes in at 6. The closing '>' is at 12, so "</small>" goes in at 7,
                // giving "x<sup><small>2</small></sup>".
                index = idxstack.pop() - 5;
                text = "</small>";
            } else {
                index = idxstack.pop() + 1;
                text = "<small>";
            }
            sb.replace(index, index, text);
        }
        return sb.toString();
    }

    /**
     * Escapes every '&lt;' that does not start a known html tag.
     */
    public static String fixHtmlTags(String rawHtml) {
        // Every '<' is stacked and popped again when a known tag name reaches its '>'. Whatever
        // stays on the stack is a '<' that does not start a known tag. Example: "1 < 2" leaves
        // index 2, giving "1 &lt; 2".
        Stack<Integer> idxStack = new Stack<>();
        Stack<String> tagStack = new Stack<>();
        StringBuilder sb = new StringBuilder();
        int idx = 0;
        boolean inTag = false;
        boolean error = false;
        boolean inTagText = false;
        while (idx < rawHtml.length()) {
            char chr = rawHtml.charAt(idx);
            if (inTag || chr == '<')
                switch (chr) {
                    case '<' -> {
                        sb = new StringBuilder();
                        idxStack.push(idx);
                        inTag = true;
                        error = false;
                        inTagText = false;
                    }
                    // Resets the name after "</" so a closing tag is matched by its bare name.
                    case '/' -> {
                        if (inTag && !error) {
                            sb = new StringBuilder();
                            inTagText = false;
                        }
                    }
                    case ' ' -> {
                        if (inTag && error) inTagText = true;
                    }
                    case '>' -> {
                        if (inTag && error) {
                            idxStack.pop();
                            tagStack.push(sb.toString());
                            sb = new StringBuilder();
                            inTag = false;
                            error = false;
                            inTagText = false;
                        }
                    }
                    default -> {
                        if (inTag && !inTagText) {
                            sb.append(chr);
                            switch (sb.toString()) {
                                case "tt", "dfn", "cite", "strong", "a", "font", "u", "s", "strike", "b",
                                        "div", "i", "em", "h1", "h2", "h3", "h4", "h5", "h6", "ul",
                                        "li", "p", "sup", "sub", "blockquote", "big", "small", "tr", "td",
                                        "table", "br", "img", "meta", "head", "body", "html", "span", "del" ->
                                        error = true;
                                default -> error = false;
                            }
                        }
                    }
                }
            idx++;
        }
        sb = new StringBuilder(rawHtml);
        // Replacing from the last index back keeps the longer "&lt;" from moving earlier saved
        // positions.
        while (!idxStack.isEmpty()) {
            int index = idxStack.pop();
            sb.replace(index, index + 1, "&lt;");
        }
        return sb.toString();
    }

    /**
     * Round a double to the given number of decimals.
     */
    public static double roundDecimal(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        // valueOf goes through the double's shortest decimal text, so 2.675 rounds to 2.68 rather
        // than following the binary value just below it. Negative places are rejected.
        BigDecimal bd = BigDecimal.valueOf(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    public static int roundDoubleToUpperInt(double i) {
        // For positive input this is the ceiling: 2.3 gives 3, and 4.0 stays 4.
        return (int) ((i % 1) == 0 ? i : i + 1);
    }

    public static String formatDecimal(double value) {
        int minDigits = 0;
        int maxDigits = 2;
        return formatDecimal(value, minDigits, maxDigits);
    }

    public static String formatDecimal(double value, int maxDigits) {
        int minDigits = 0;
        return formatDecimal(value, minDigits, maxDigits);
    }

    public static String formatDecimal(double value, int minDigits, int maxDigits) {
        // Uses the default locale, so the grouping and decimal separators vary. With the default
        // digit limits, 1234.567 gives "1,234.57" in an English locale and "1.234,57" in German.
        NumberFormat format = NumberFormat.getInstance();
        format.setRoundingMode(RoundingMode.HALF_UP);
        format.setMinimumFractionDigits(minDigits);
        format.setMaximumFractionDigits(maxDigits);
        return format.format(value);
    }

    /**
     * Zero fraction digits, but grouping separators still apply: 12345 gives "12,345" in an
     * English locale.
     */
    public static String formatInt(int value) {
        int minDigits = 0;
        int maxDigits = 0;
        return formatDecimal(value, minDigits, maxDigits);
    }

    public static Spanned fromHtml(@NonNull CharSequence text) {
        return fromHtml(text, true);
    }

    public static Spanned fromHtml(@NonNull CharSequence text, boolean fixTags) {
        String formatted = String.valueOf(text);
        // Stray '<' characters are escaped first so the sup/sub pass sees only real tags, since
        // "&lt;" holds no '<' to mislead it.
        if (fixTags) {
            formatted = String.valueOf(text);
            formatted = fixHtmlTags(formatted);
            formatted = fixHtmlSmallTags(formatted);
        }
        return Html.fromHtml(formatted, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Finds the first index of the search CharSequence within a CharSequence, starting at the given position.
     * This method uses {@link String#indexOf(String, int)}.
     *
     * @param seq   the CharSequence to check
     * @param seach the CharSequence to find
     * @param start the start index, negative starts at the string start
     * @return the first index of the search CharSequence, -1 if no match
     */
    public static int indexOf(CharSequence seq, CharSequence seach, int start) {
        return seq.toString().indexOf(seach.toString(), start);
    }

    /**
     * Checks if a CharSequence is empty ("") or null.
     *
     * <pre>
     * StringUtils.isEmpty(null)      = true
     * StringUtils.isEmpty("")        = true
     * StringUtils.isEmpty(" ")       = false
     * StringUtils.isEmpty("bob")     = false
     * StringUtils.isEmpty("  bob  ") = false
     * </pre>
     *
     * @param cs the CharSequence to check, may be null
     * @return {@code true} if the CharSequence is empty or null
     */
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * Remove all diacritics and accents from a string
     */
    public static String normalizeArg(String sIn) {
        // NFD splits an accented letter into its base and combining marks, so dropping the marks
        // keeps the base: "é" becomes "e". The second pass keeps only letters, decimal digits,
        // whitespace and '-'. A null argument throws NullPointerException.
        String sOut;
        sOut = Normalizer.normalize(sIn, Normalizer.Form.NFD)
            // remove all diacritics and accents
            .replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
            // remove all non-letter, non-digit, non-space & non-dash
            .replaceAll("[^\\p{L}\\p{Nd}\\s-]", "");
        return sOut;
    }

    public static String toHtml(Spanned spanned) {
        // Each line of the text becomes its own paragraph element.
        return Html.toHtml(spanned, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }

    public static SpannedString toSpannedString(CharSequence cs) {
        // SpannedString makes an immutable copy of the result, so later edits to the source do not
        // reach it.
        cs = TextLocaleUtils.Companion.formatNumbersForLocale(cs);
        return new SpannedString(cs);
    }
}
