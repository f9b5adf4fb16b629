/*
 * Stand-in for the LoggingInterceptor library (not served by any registry): how much of each
 * exchange is logged.
 */
package com.ihsanbal.logging;

public enum Level {
    NONE, BASIC, HEADERS, BODY
}
