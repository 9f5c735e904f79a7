package com.garnorex.car.config;

/**
 * Addresses of files the app downloads outside the API.
 */
public class AppConfig {
    /**
     * Root the server's shared files are published under; a file's path below
     * /ShareAPPData/ifincar/ is appended to it.
     */
    public static String fileBaseUrl = "https://service.example/cdn/ifincar/";

    /**
     * 委托扣款协议 (deduction agreement) document.
     */
    public static String debitAgreementUrl = ApiConfig.entrustedDeductionUrl;
}
