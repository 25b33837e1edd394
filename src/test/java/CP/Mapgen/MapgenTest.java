/*
 * Generates columns -10 to 10 twice and checks that each is repeatable and stacked as air, one
 * grass, four dirt, stone and a bedrock bottom row.
 */
package CP.Mapgen;

import CP.Blocks.Blocks;
import CP.Host;
import CP.MapSegments.MapSegments_MapSegment;

import org.junit.Test;

import static org.junit.Assert.*;

public class MapgenTest
{
	@Test
	public void eachColumnIsTheSameEachTimeAndLayered()
	{
		Host.Blocks();
		int[] surface = new int[21];
		for(int x = -10; x <= 10; x++)
		{
			MapSegments_MapSegment s = Mapgen.GenMapSegment(x);
			assertEquals(x, s.BaseX);
			assertArrayEquals(s.Block, Mapgen.GenMapSegment(x).Block);
			int g = 0;
			// Row numbers grow downward from 0 at the top, so g ends as the first solid row.
			while(s.Block[g] == Blocks.FindId("AIR"))
				g++;
			// the air ends at row 61 to 66
			assertTrue(g >= 61 && g <= 66);
			surface[x + 10] = g;
			assertEquals(Blocks.FindId("GRASS"), s.Block[g]);
			for(int y = g + 1; y <= g + 4; y++)
				assertEquals(Blocks.FindId("DIRT"), s.Block[y]);
			for(int y = g + 5; y <= 126; y++)
				assertEquals(Blocks.FindId("STONE"), s.Block[y]);
			assertEquals(Blocks.FindId("BEDROCK"), s.Block[127]);
		}
		// the columns differ, on both sides of 0
		assertTrue(java.util.Arrays.stream(surface, 0, 10).distinct().count() > 1);
		// Index 10 is column 0, so the two ranges test only negative and only positive columns.
		assertTrue(java.util.Arrays.stream(surface, 11, 21).distinct().count() > 1);
	}
}
