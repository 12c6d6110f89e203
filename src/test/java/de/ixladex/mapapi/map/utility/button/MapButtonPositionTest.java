/*
 * Checks the edges of a hit area spanning x 10 to 20 and y 30 to 40: (10, 30) and (19, 39) hit,
 * while one step past any edge, at x 9 or 20 or y 29 or 40, misses.
 */
package de.ixladex.mapapi.map.utility.button;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class MapButtonPositionTest {

    @Test
    void hoversFromMinInclusiveToMaxExclusive(){
        MapButtonPosition position = new MapButtonPosition(10, 20, 30, 40);

        assertEquals(List.of(true, true, false, false, false, false),
                List.of(position.isHovering(10, 30), position.isHovering(19, 39),
                        position.isHovering(9, 30), position.isHovering(20, 30),
                        position.isHovering(10, 29), position.isHovering(10, 40)));
    }

}
