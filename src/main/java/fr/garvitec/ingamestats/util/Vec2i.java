/*
 * Immutable integer pair; record equality compares both x and y.
 */
package fr.garvitec.ingamestats.util;

public record Vec2i(int x, int y) {}
