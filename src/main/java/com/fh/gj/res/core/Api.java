/*
 * Holds fixed endpoints for the app: web viewer prefixes, the privacy page, and a set of named
 * server environments, each pairing an API base URL with an H5 base URL. APP_DOMAIN and
 * APP_DOMAIN_H5 are taken from the RELEASE entry, and APP_DOMAIN is the base URL that
 * GlobalConfiguration gives to Retrofit.
 */
package com.fh.gj.res.core;

/**
 * ================================================
 * 存放一些与 API 有关的东西,如请求地址,请求参数 Key,请求参数 Value ...
 *
 */
public interface Api {

    /**
     * OFFICE_ONLINE
     */
    String OFFICE_ONLINE_URL = "https://view.officeapps.live.com/op/view.aspx?src=";

    /**
     * PDF
     */
    String PDF_FILE_URL = "file:///android_asset/pdfjs/web/viewer.html?file=file://";

    /**
     * 是否是生产
     */
    boolean IS_RELEASE = true;

    /**
     * API 描述
     */
    enum MODE {

        RELEASE("release", "https://api.rental.example/","https://h5.rental.example/"),
        DPM1("dpm1", "http://dpm1-api.rental.example/","http://dpm1-h5.rental.example/"),

        DPM2("dpm2", "http://dpm2-api.rental.example/","http://dpm2-h5.rental.example/"),
        DPM3("dpm3", "http://dpm3-api.rental.example/","http://dpm3-h5.rental.example/"),
        DPM4("dpm4", "http://dpm4-api.rental.example/","http://dpm4-h5.rental.example/"),

        TPM1("tpm1", "http://tpm1-api.rental.example/","http://tpm1-h5.rental.example/"),
        TPM2("tpm2", "http://tpm2-api.rental.example/","http://tpm2-h5.rental.example/"),
        TPM3("tpm3", "http://tpm3-api.rental.example/","http://tpm3-h5.rental.example/"),
        TPM4("tpm4", "http://tpm4-api.rental.example/","http://tpm4-h5.rental.example/");

        public String name;
        public String url;
        public String h5Url;

        MODE(String name, String url, String h5Url) {
            this.name = name;
            this.url = url;
            this.h5Url = h5Url;
        }

        /**
         * Matches on the name field, case-sensitively; an unknown or null name falls back to DPM1,
         * so typeOf("tpm2") gives TPM2 but typeOf("TPM2") gives DPM1.
         */
        public static MODE typeOf(String name) {
            for (MODE type : values()) {
                if (type.name.equals(name)) {
                    return type;
                }
            }
            return DPM1;
        }

    }

    /**
     * APP隐私政策
     */
    String PRIVACY_URL = "https://static.rental.example/legal/privacy.html";

    /**
     * Always the RELEASE entry, whatever IS_RELEASE holds, so pointing the app at a test
     * environment means changing this expression.
     */
    String APP_DOMAIN = MODE.RELEASE.url;;

    String APP_DOMAIN_H5 = MODE.RELEASE.h5Url;
}
