package com.garviren.tencenttrtcvoicecall;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int container = 2131165261;

        private id() {
        }
    }

    public static final class layout {
        public static final int main = 2131296333;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131427359;

        private string() {
        }
    }
}
