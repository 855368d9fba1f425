/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.garvalix.academy.ui.sessions;

public class Event {
}
