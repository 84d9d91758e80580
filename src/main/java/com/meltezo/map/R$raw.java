/*
 * Empty class with no fields or methods.
 */
package com.meltezo.map;

public final class R$raw {
}
