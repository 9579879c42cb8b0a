/*
 * An empty final class with no members, state or behavior.
 */
package com.pelsavia.app;

public final class LGCityApplication_ComponentTreeDeps {}
