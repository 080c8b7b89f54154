// Stand-in for the Umeng share SDK's SnsPlatform: one button of the share board.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    /** Keyword of a custom button (addButton's second argument). */
    public String mKeyword;
    public String mShowWord;
    public String mIcon;

    public SnsPlatform(String showWord, String keyword, String icon) {
        mShowWord = showWord;
        mKeyword = keyword;
        mIcon = icon;
    }
}
