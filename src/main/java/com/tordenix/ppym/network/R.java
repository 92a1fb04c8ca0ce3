package com.tordenix.ppym.network;

public final class R {

    private R() {
    }

    public final static class string {
        private string() {
        }

        public static final int app_name = 2131820630;
    }
}
