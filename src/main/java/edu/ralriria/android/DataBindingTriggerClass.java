/*
 * Empty public class with no fields or methods and no state.
 */
package edu.ralriria.android;

public class DataBindingTriggerClass {
}
