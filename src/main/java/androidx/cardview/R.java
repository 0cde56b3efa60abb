package androidx.cardview;

public final class R {
    private R() {
    }

    /**
     * Attributes that can be used with a CardView.
     */
    public static final class styleable {
        private styleable() {
        }

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#minWidth}
         * attribute's value can be found in the CardView array.
         */
        public static final int CardView_android_minWidth = 0;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#minHeight}
         * attribute's value can be found in the CardView array.
         */
        public static final int CardView_android_minHeight = 1;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardBackgroundColor}
         * attribute's value can be found in the CardView array.
         */
        public static final int CardView_cardBackgroundColor = 2;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardCornerRadius}
         * attribute's value can be found in the CardView array.
         */
        public static final int CardView_cardCornerRadius = 3;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardElevation}
         * attribute's value can be found in the CardView array.
         */
        public static final int CardView_cardElevation = 4;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardMaxElevation}
         * attribute's value can be found in the CardView array.
         */
        public static final int CardView_cardMaxElevation = 5;
        /**
         * <p>This symbol is the offset where the
         * {@link androidx.cardview.R.attr#cardPreventCornerOverlap}
         * attribute's value can be found in the CardView array.
         */
        public static final int CardView_cardPreventCornerOverlap = 6;
        /**
         * <p>This symbol is the offset where the
         * {@link androidx.cardview.R.attr#cardUseCompatPadding}
         * attribute's value can be found in the CardView array.
         */
        public static final int CardView_cardUseCompatPadding = 7;
        /**
         * <p>This symbol is the offset where the
         * {@link androidx.cardview.R.attr#contentPadding}
         * attribute's value can be found in the CardView array.
         */
        public static final int CardView_contentPadding = 8;
        /**
         * <p>This symbol is the offset where the
         * {@link androidx.cardview.R.attr#contentPaddingBottom}
         * attribute's value can be found in the CardView array.
         */
        public static final int CardView_contentPaddingBottom = 9;
        /**
         * <p>This symbol is the offset where the
         * {@link androidx.cardview.R.attr#contentPaddingLeft}
         * attribute's value can be found in the CardView array.
         */
        public static final int CardView_contentPaddingLeft = 10;
        /**
         * <p>This symbol is the offset where the
         * {@link androidx.cardview.R.attr#contentPaddingRight}
         * attribute's value can be found in the CardView array.
         */
        public static final int CardView_contentPaddingRight = 11;
        /**
         * <p>This symbol is the offset where the
         * {@link androidx.cardview.R.attr#contentPaddingTop}
         * attribute's value can be found in the CardView array.
         */
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] CardView = new int[]{
                android.R.attr.minWidth, android.R.attr.minHeight,
                R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation,
                R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap,
                R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom,
                R.attr.contentPaddingLeft, R.attr.contentPaddingRight, R.attr.contentPaddingTop};
    }

    public static final class attr {
        private attr() {
        }

        public static final int cardBackgroundColor = 0x7f04007f;
        public static final int cardCornerRadius = 0x7f040080;
        public static final int cardElevation = 0x7f040081;
        public static final int cardMaxElevation = 0x7f040083;
        public static final int cardPreventCornerOverlap = 0x7f040084;
        public static final int cardUseCompatPadding = 0x7f040085;
        public static final int cardViewStyle = 0x7f040086;
        public static final int contentPadding = 0x7f0400db;
        public static final int contentPaddingBottom = 0x7f0400dc;
        public static final int contentPaddingLeft = 0x7f0400dd;
        public static final int contentPaddingRight = 0x7f0400de;
        public static final int contentPaddingTop = 0x7f0400df;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int cardview_compat_inset_shadow = 0x7f070056;
        public static final int cardview_default_elevation = 0x7f070057;
        public static final int cardview_default_radius = 0x7f070058;
    }

    public static final class color {
        private color() {
        }

        public static final int cardview_dark_background = 0x7f06002f;
        public static final int cardview_light_background = 0x7f060030;
        public static final int cardview_shadow_end_color = 0x7f060031;
        public static final int cardview_shadow_start_color = 0x7f060032;
    }

    public static final class style {
        private style() {
        }

        public static final int Base_CardView = 0x7f12000f;
        public static final int CardView = 0x7f1200e6;
        public static final int CardView_Dark = 0x7f1200e7;
        public static final int CardView_Light = 0x7f1200e8;
    }
}
