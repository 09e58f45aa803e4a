/*
 * Declares an empty class with no fields or methods.
 */
package com.jalrinex.app.android.ngsy.response;

public class JsonUtil {
}
