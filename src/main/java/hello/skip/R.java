package hello.skip;

public final class R {
    private R() {}

    public static final class font {
        public static int atarist8x16systemfont = 2131296256;

        private font() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_background = 2131623937;
        public static int ic_launcher_foreground = 2131623938;
        public static int ic_launcher_monochrome = 2131623939;

        private mipmap() {}
    }

    public static final class string {
        public static int gcm_defaultSenderId = 2131820675;
        public static int google_api_key = 2131820676;
        public static int google_app_id = 2131820677;
        public static int google_crash_reporting_api_key = 2131820678;
        public static int google_storage_bucket = 2131820679;
        public static int project_id = 2131820757;

        private string() {}
    }
}
