/*
 * Declares an interface with no members, usable only as a marker type.
 */
package me.welrenor.xposed.autodaily.config;

public interface AppConfigProvider {
}
