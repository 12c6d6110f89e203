/*
 * Checks that a CustomMapFont built with size 12 reports 12 as its height.
 */
package de.ixladex.mapapi.map.font;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CustomMapFontTest {

    @Test
    void reportsItsSizeAsHeight(){
        assertEquals(12, new CustomMapFont(12).getHeight());
    }

}
