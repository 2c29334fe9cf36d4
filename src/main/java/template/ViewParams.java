package template;

/** The layout a native ad is bound into, and the ids of its parts (0: the layout has no such part). */
public final class ViewParams {
    public static final ViewParams DEFAULT = new ViewParams(0, new Ids(0, 0, 0, 0, 0, 0));

    public final int layoutRes;
    public final Ids params;

    public ViewParams(int layoutRes, Ids params) {
        this.layoutRes = layoutRes;
        this.params = params;
    }

    public static final class Ids {
        public final int iconView;
        public final int title;
        public final int adFrom;
        public final int body;
        public final int cta;
        public final int mediaContainer;
        public final int iconContainer;
        public final int logoContainer;

        public Ids(int iconView, int title, int adFrom, int body, int cta, int mediaContainer, int iconContainer, int logoContainer) {
            this.iconView = iconView;
            this.title = title;
            this.adFrom = adFrom;
            this.body = body;
            this.cta = cta;
            this.mediaContainer = mediaContainer;
            this.iconContainer = iconContainer;
            this.logoContainer = logoContainer;
        }

        /** The callers' short form: the parts not named (flags in defaultsMask: bit 0 icon, 4 cta, 6 icon container, 7 logo container) are 0. */
        public Ids(int iconView, int title, int adFrom, int body, int mediaContainer, int defaultsMask) {
            this((defaultsMask & 1) != 0 ? 0 : iconView, title, adFrom, body, 0, mediaContainer, 0, 0);
        }
    }
}
