/*
 * Ranks agents from in-memory sales. The cycle is only checked against the three names and never
 * narrows the range; the sums come from startTime and endTime alone. An agent whose sum is zero is
 * left out of topList, and its own selfRank item keeps rank 0.
 */
package server;

import static server.Backend.route;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The sales agents' incentive ranking. Each agent (distributorNo, and userNo of its account) holds
 * dated sales in cents; a ranking sums each agent's sales from startTime to endTime and lists the
 * agents with sales, best first. The seeded user is agent D10001.
 */
public class RankRoutes {
    private static final List<String> CYCLES = Arrays.asList("week", "month", "quarter");
    private static final int TOP = 50;
    public static List<Map<String, Object>> agents;

    /** Called by State.seed(). */
    static void seed() {
        long now = System.currentTimeMillis();
        agents = new ArrayList<>();
        agents.add(agent("D10001", "U10001", sale("2026-01-06 10:00:00", 35000), sale(now, 123456789L)));
        agents.add(agent("D10002", "U10002", sale("2026-01-12 09:30:00", 88000), sale(now, 5000)));
        agents.add(agent("D10003", "U10003", sale("2026-01-20 15:00:00", 12000), sale("2026-02-03 11:00:00", 60000)));
    }

    /** An agent record holding the given sales. */
    public static Map<String, Object> agent(String distributorNo, String userNo, Map<?, ?>... sales) {
        return State.record("distributorNo", distributorNo, "userNo", userNo, "sales", new ArrayList<>(Arrays.asList(sales)));
    }

    /** A sale of amount cents at time (ms). */
    public static Map<String, Object> sale(long time, long amount) {
        return State.record("time", time, "amount", amount);
    }

    private static Map<String, Object> sale(String time, long amount) {
        return sale(parse(time), amount);
    }

    private static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            throw new Backend.Fail(400, "Bad time: " + time);
        }
    }

    static void register() {
        route("/sales/incentive-rank", req -> {
            Object userNo = req.user().get("userNo");
            if (!CYCLES.contains(req.query("cycle"))) {
                throw new Backend.Fail(400, "Unknown cycle: " + req.query("cycle"));
            }
            long start = parse(req.query("startTime"));
            // The end second counts in full.
            long end = parse(req.query("endTime")) + 999;
            List<Map<String, Object>> ranked = new ArrayList<>();
            Map<String, Object> self = null;
            for (Map<String, Object> agent : agents) {
                long total = 0;
                for (Object o : (List<?>) agent.get("sales")) {
                    Map<?, ?> sale = (Map<?, ?>) o;
                    long time = ((Number) sale.get("time")).longValue();
                    total += time >= start && time <= end ? ((Number) sale.get("amount")).longValue() : 0;
                }
                Map<String, Object> item = State.record("rank", 0, "distributorNo", agent.get("distributorNo"),
                        "activationAmount", total, "activationAmountDisplay", null);
                if (total > 0) {
                    ranked.add(item);
                }
                if (userNo.equals(agent.get("userNo"))) {
                    self = item;
                }
            }
            ranked.sort(Comparator.comparing(item -> -(long) item.get("activationAmount")));
            for (int i = 0; i < ranked.size(); i++) {
                ranked.get(i).put("rank", i + 1);
            }
            return State.record("selfRank", self, "topList", ranked.subList(0, Math.min(TOP, ranked.size())));
        });
    }
}
