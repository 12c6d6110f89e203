package de.ixladex.mapapi.map.utility.button;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class MapButtonPositionTest {

    @Test
    void hoversFromMinInclusiveToMaxExclusiveInHalvedCursorSteps(){
        MapButtonPosition position = new MapButtonPosition(10, 20, 30, 40);

        assertEquals(List.of(true, true, false, false, false, false),
                List.of(position.isHovering(20, 60), position.isHovering(39, 79),
                        position.isHovering(19, 60), position.isHovering(40, 60),
                        position.isHovering(20, 59), position.isHovering(20, 80)));
    }

}
