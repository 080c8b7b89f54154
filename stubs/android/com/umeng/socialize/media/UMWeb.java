// Stand-in for the Umeng share SDK's UMWeb: a web page to share (link, title, description, thumbnail).
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Kept but never sent in this stub; the SDK sends the thumbnail with the page.
     */
    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    /** The text handed to the system share sheet: title, description and link, one a line. */
    public String toShareText() {
        StringBuilder text = new StringBuilder();
        if (title != null) text.append(title).append('\n');
        if (description != null) text.append(description).append('\n');
        return text.append(url).toString();
    }
}
