// Stand-in for socialhelper's WXShareEntity (the library is not served): what to share to WeChat
// and where: to a chat, or to the Moments timeline.
package net.arvin.socialhelper.entities;

public class WXShareEntity {

    public static final int TYPE_WEB_PAGE = 0;
    public static final int TYPE_IMAGE = 1;

    public final int type;
    /** True for the Moments timeline, false for a chat. */
    public final boolean isTimeline;
    public final String url;
    /** A local picture: the page's thumbnail, or the picture shared. */
    public final String imagePath;
    public final String title;
    public final String summary;

    private WXShareEntity(int type, boolean isTimeline, String url, String imagePath, String title,
                          String summary) {
        this.type = type;
        this.isTimeline = isTimeline;
        this.url = url;
        this.imagePath = imagePath;
        this.title = title;
        this.summary = summary;
    }

    /** A web page link with a title, a summary and a local thumbnail picture (may be null). */
    public static WXShareEntity createWebPageInfo(boolean isTimeline, String url, String imgPath,
                                                  String title, String summary) {
        return new WXShareEntity(TYPE_WEB_PAGE, isTimeline, url, imgPath, title, summary);
    }

    /** A local picture. */
    public static WXShareEntity createImageInfo(boolean isTimeline, String imgPath) {
        return new WXShareEntity(TYPE_IMAGE, isTimeline, null, imgPath, null, null);
    }
}
