/*
 * Static, mutable endpoint settings; LoginActivity's debug panel can replace baseUrl while the app
 * is running.
 */
package com.garnorex.car.config;

public class ApiConfig {
    public static String baseUrl = "https://service.example/api/";

    public static String entrustedDeductionUrl = "https://service.example/cdn/unionPay/entrustedDeduction.docx";
}
