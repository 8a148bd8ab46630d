/*
 * Declares an empty public class with no fields or methods.
 */
package com.lanviro.banmaybay.skyforcecombat.map;

public class SaveV1 {
}
