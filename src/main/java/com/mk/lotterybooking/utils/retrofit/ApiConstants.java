/*
 * Declares one constant, the application server's base address, for other code to reference.
 */
package com.mk.lotterybooking.utils.retrofit;

public interface ApiConstants {

    /**
     * Interface fields are implicitly public, static and final anyway.
     */
    public static final String BASE_URL="https://app-server.example";
}
