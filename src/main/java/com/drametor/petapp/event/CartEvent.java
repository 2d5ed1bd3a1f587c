/*
 * Carries no data; only its type tells receivers anything.
 */
package com.drametor.petapp.event;

public class CartEvent {
}
