package CP.MapSegments;

import org.junit.Test;

import static org.junit.Assert.*;

public class MapSegmentsTest
{
	static MapSegments_MapSegment Segment(int x)
	{
		return MapSegments.Base(new MapSegments_MapSegment(), x);
	}

	@Test
	public void aFullCacheEvictsTheFarthestColumn()
	{
		for(int x = 0; x < 32; x++)
			MapSegments.PushSegment(Segment(x));
		assertEquals(31, MapSegments.FindSegment(31).BaseX);
		// 40 lies right of all: column 0 is the farthest
		MapSegments.PushSegment(Segment(40));
		assertNull(MapSegments.FindSegment(0));
		assertNotNull(MapSegments.FindSegment(40));
		// -3 lies left of all: column 40 is the farthest
		MapSegments.PushSegment(Segment(-3));
		assertNull(MapSegments.FindSegment(40));
		assertNotNull(MapSegments.FindSegment(-3));
		assertNotNull(MapSegments.FindSegment(1));
	}
}
