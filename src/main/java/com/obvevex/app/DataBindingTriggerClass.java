/*
 * An empty public class with no declared fields or methods.
 */
package com.obvevex.app;

public class DataBindingTriggerClass {

}
