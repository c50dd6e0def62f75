/*
 * An empty final class with no members or annotations.
 */
package com.obvevex.app;

public final class EMApp_ComponentTreeDeps {}
