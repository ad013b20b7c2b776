// Stand-in: StatisticsS2CPacket.
package net.minecraft;

import java.util.Map;

public record class_2617(Map<class_3445<?>, Integer> method_11270) {}
