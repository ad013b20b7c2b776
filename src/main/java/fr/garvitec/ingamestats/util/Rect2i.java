/*
 * Holds two integer points, p1 and p2; nothing orders them or requires them to differ.
 */
package fr.garvitec.ingamestats.util;

public record Rect2i(Vec2i p1, Vec2i p2) {}
