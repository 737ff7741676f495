package com.misaria.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

/**
 * Part of the stand-in for the app's backend: reports, history and statements, notifications,
 * commission slabs and the credit outstanding with its collections. Each report
 * reads the rows that the areas keep, for the logged-in user, within the request's dates
 * (PARAM_DATE_ONE/TWO, dd-MM-yyyy, both days included) and its search fields:
 * <ul>
 * <li>"txn": payments and transfers (user, tranid, reqid, timestamp as Store.TIME, status, amt,
 * deduction, credit, providername, providertype, mn, optranid, isrefundrequest; "wallet" "dmr" or
 * providertype "DMR" for the DMR wallet; transfers add acno, ifsc, bank, provider, providercode,
 * mode);</li>
 * <li>"fundtransfers": wallet moves (tranid, from, fromwallet, to, towallet, amt, paymentmode,
 * paymentinfo, timestamp; an empty from or to is outside the portal);</li>
 * <li>"aeps" and "matm": AEPS and micro-ATM transactions in the shape of their reports (user, ist);</li>
 * <li>"outstanding": credit given (tranid, giver, receiver, amtgiven, amtreceived paid at once,
 * denoms "" or a JSON array of 11 {denomination, notes}, timestamp, collections [{amtreceived,
 * timestamp}]).</li>
 * </ul>
 * A wallet's balance after each move is counted back from its balance now.
 *
 * Seeded: past moves of the demo retailer; a master dealer 9876500011 (MDealer, password
 * demo@123) with the retailer 9876500012 below it; credit given by the dealer; notifications;
 * commission rates.
 */
public class ReportsArea implements BackendServer.Area {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    public static final String DEALER = "9876500011", RETAILER = "9876500012";

    @Override
    public void register(BackendServer server) throws Exception {
        Settings s = server.settings;
        seed(server.store);
        server.on(s.hit("USER_RECHARGE_HISTORY"), req -> history(req, "main", e -> !e.kind.equals("aeps")));
        server.on(s.api("transactionsdmrpaybill"), req -> history(req, null, e -> bill(e.row)));
        server.on(s.hit("USER_DMR_HISTORY"), req -> history(req, "dmr", e -> true));
        server.on(s.hit("USER_COMPLAINTS"), this::complaint);
        server.on(s.hit("USER_TRAN_SEARCH"), this::search);
        server.on(s.hit("USER_DOWNLINE"), this::downlineUsers);
        server.on(s.hit("USER_DOWNLINE_TRAN"), this::downlineTransactions);
        server.on(s.hit("USER_STATEMENT_NEW"), req -> statement(req, "main"));
        server.on(s.hit("USER_STATEMENT_NEW_DMR"), req -> statement(req, "dmr"));
        server.on(s.hit("USER_WALLET_MAIN_HISTORY"), this::walletHistory);
        server.on(s.api("fundreceivedstatement"), req -> funds(req, "main", true, false));
        server.on(s.api("fundreceivedstatementdmr"), req -> funds(req, "dmr", true, false));
        server.on(s.api("fundtransferstatement"), req -> funds(req, "main", false, false));
        server.on(s.api("fundtransferstatementdmr"), req -> funds(req, "dmr", false, false));
        server.on(s.api("fundtransferstatementdownline"), req -> funds(req, "main", null, true));
        server.on(s.api("fundtransferstatementdownlinedmr"), req -> funds(req, "dmr", null, true));
        server.on(s.api("getipaydmrhistoryupi"), this::scanToPay);
        server.on(s.api("getipaydmrhistory"), this::sendMoney);
        server.on(s.api("getaeptxns"), req -> cash(req, "aeps"));
        server.on(s.hit("USER_TODAY"), req -> today(req, "main"));
        server.on(s.hit("USER_TODAY_DMR"), req -> today(req, "dmr"));
        server.on(s.hit("USER_NOTI"), this::notifications);
        server.on(s.hit("USER_CLEAR_N"), this::clearNotifications);
        server.on(s.hit("USER_COMM"), this::commission);
        server.on(s.hit("USER_OUTSTAND"), req -> outstanding(req, (u, o) -> u.userid.equals(o.optString("receiver"))));
        server.on(s.hit("USER_OUTSTAND_DOWN"), req -> outstanding(req, (u, o) -> u.userid.equals(o.optString("giver"))));
        server.on(s.hit("USER_OUTSTAND_FOS"), req -> outstanding(req, (u, o) -> u.userid.equals(o.optString("giver"))
                && req.param("PARAM_USERNAME").equals(o.optString("receiver"))));
        server.on(s.hit("USER_OUTSTAND_DETAILS"), this::outstandingDetails);
        server.on(s.hit("USER_OUTSTAND_DETAILS_DOWN"), this::outstandingDetails);
        server.on(s.hit("USER_OUTSTAND_FOS_DETAILS"), this::outstandingDetails);
        server.on(s.hit("USER_COLLECT"), this::collect);
        for (String page : new String[]{"terms-conditions", "privacy-policy", "refund-policy", "payment-terms"}) {
            server.on("/" + page, req -> policy(page));
        }
    }

    // ---- the rows ----

    /** One move of a wallet as its owner sees it, from a row of txn, fundtransfers or aeps. */
    static final class Entry {
        final JSONObject row;
        final String kind, tranid, timestamp, other, otherName;
        final BigDecimal credit, debit;
        BigDecimal balance;

        Entry(Store store, JSONObject row, String kind, String other, BigDecimal credit, BigDecimal debit) {
            this.row = row;
            this.kind = kind;
            this.tranid = row.optString(kind.equals("aeps") ? "pgrefno" : "tranid");
            this.timestamp = row.optString(kind.equals("aeps") ? "ist" : "timestamp");
            this.other = other;
            Store.User o = store.users.get(other);
            this.otherName = o == null ? other : o.firstname + " " + o.lastname;
            this.credit = credit;
            this.debit = debit;
        }

        LocalDate day() {
            return LocalDateTime.parse(timestamp, Store.TIME).toLocalDate();
        }

        String status() {
            return kind.equals("fund") ? (credit.signum() > 0 ? "ADDBAL" : "BALTRANSFER") : row.optString("status");
        }

        String summary() {
            if (kind.equals("fund")) {
                String mode = row.optString("paymentmode");
                return other.isEmpty() ? mode + " " + row.optString("paymentinfo")
                        : mode + (credit.signum() > 0 ? " from " : " to ") + otherName;
            }
            return kind.equals("aeps") ? row.optString("aeps_matm_type") + " " + row.optString("aeps_matm_bank")
                    : row.optString("summary");
        }
    }

    static BigDecimal num(JSONObject r, String key) {
        String v = r.optString(key, "");
        return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    static String wallet(JSONObject r) {
        return r.optString("wallet").equals("dmr") || r.optString("providertype").equals("DMR") ? "dmr" : "main";
    }

    /** A money transfer to a bank account. */
    static boolean transfer(JSONObject r) {
        return r.optString("providertype").equals("DMR") || r.has("acno");
    }

    /** A recharge or bill payment. */
    static boolean payment(JSONObject r) {
        return !r.optString("providername").isEmpty() && !transfer(r);
    }

    static boolean bill(JSONObject r) {
        return payment(r) && !r.optString("providertype").equals("Prepaid") && !r.optString("providertype").equals("DTH");
    }

    /** What a txn row took off the wallet: its deduction, else the amount of a paid payment. */
    static BigDecimal debit(JSONObject r) {
        if (r.has("deduction")) {
            return num(r, "deduction");
        }
        String st = r.optString("status");
        return payment(r) && (st.equals("SUCCESS") || st.equals("PENDING")) ? num(r, "amt") : BigDecimal.ZERO;
    }

    /** Every move of the user's wallet, newest first, with the balance after each. */
    static List<Entry> ledger(Store store, Store.User u, String wallet) {
        List<Entry> all = new ArrayList<>();
        for (JSONObject r : store.table("txn")) {
            if (u.userid.equals(r.optString("user")) && wallet.equals(wallet(r))) {
                all.add(new Entry(store, r, "txn", "", num(r, "credit"), debit(r)));
            }
        }
        for (JSONObject r : store.table("fundtransfers")) {
            BigDecimal amt = num(r, "amt");
            if (u.userid.equals(r.optString("from")) && wallet.equals(r.optString("fromwallet"))) {
                all.add(new Entry(store, r, "fund", r.optString("to"), BigDecimal.ZERO, amt));
            }
            if (u.userid.equals(r.optString("to")) && wallet.equals(r.optString("towallet"))) {
                all.add(new Entry(store, r, "fund", r.optString("from"), amt, BigDecimal.ZERO));
            }
        }
        for (JSONObject r : store.table("aeps")) {
            boolean paid = r.optString("sp_key").equals("WAP") || r.optString("sp_key").equals("WAPY");
            if (wallet.equals("main") && u.userid.equals(r.optString("user")) && paid
                    && r.optString("status").equals("SUCCESS")) {
                all.add(new Entry(store, r, "aeps", "", num(r, "amt"), BigDecimal.ZERO));
            }
        }
        // Newest first; of two at the same second, the one added later.
        List<Entry> sorted = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            sorted.add(all.get(i));
        }
        sorted.sort((a, b) -> b.timestamp.compareTo(a.timestamp));
        BigDecimal balance = wallet.equals("dmr") ? u.dmrbalance : u.balance;
        for (Entry e : sorted) {
            e.balance = balance;
            balance = balance.subtract(e.credit).add(e.debit);
        }
        return sorted;
    }

    /** A dd-MM-yyyy date, or null when empty. */
    static LocalDate date(String text) {
        return text.isEmpty() ? null : LocalDate.parse(text, DAY);
    }

    static boolean within(LocalDate d, Req req) {
        LocalDate from = date(req.param("PARAM_DATE_ONE")), to = date(req.param("PARAM_DATE_TWO"));
        return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    static LocalDate day(String timestamp) {
        return LocalDateTime.parse(timestamp, Store.TIME).toLocalDate();
    }

    /** The page of the user's moves of one wallet (both if null) in the request's dates that keep accepts. */
    static List<Entry> moves(Req req, Store.User u, String wallet, Predicate<Entry> keep) {
        return page(req, entries(req, u, wallet, keep));
    }

    static List<Entry> entries(Req req, Store.User u, String wallet, Predicate<Entry> keep) {
        List<Entry> out = new ArrayList<>();
        for (String w : wallet == null ? new String[]{"main", "dmr"} : new String[]{wallet}) {
            for (Entry e : ledger(req.store, u, w)) {
                if (within(e.day(), req) && keep.test(e)) {
                    out.add(e);
                }
            }
        }
        if (wallet == null) {
            out.sort((a, b) -> b.timestamp.compareTo(a.timestamp));
        }
        return out;
    }

    /** The page that PARAM_OFFSET and PARAM_ROW ask for, when they are sent. */
    static <T> List<T> page(Req req, List<T> all) {
        String offset = req.param("PARAM_OFFSET"), count = req.param("PARAM_ROW");
        if (offset.isEmpty() || count.isEmpty()) {
            return all;
        }
        int from = Math.min(all.size(), Integer.parseInt(offset));
        return all.subList(from, Math.min(all.size(), from + Integer.parseInt(count)));
    }

    static String fullName(Req req, String userid) {
        Store.User u = req.store.users.get(userid);
        return u == null ? userid : u.firstname + " " + u.lastname;
    }

    /** True when the user is below the upline, at any depth. */
    static boolean below(Store store, String userid, String upline) {
        for (Store.User u = store.users.get(userid); u != null && u.parent != null; u = store.users.get(u.parent)) {
            if (u.parent.equals(upline)) {
                return true;
            }
        }
        return false;
    }

    static JSONObject expired() throws Exception {
        return Req.status("FAILED", "Session expired, please login again");
    }

    static JSONObject list(List<JSONObject> rows) throws Exception {
        return Req.status("SUCCESS", rows.size() + " records").put("data", new JSONArray(rows));
    }

    // ---- history and statements ----

    /** History of one wallet (or both), by number or transaction id and by status when given. */
    Object history(Req req, String wallet, Predicate<Entry> keep) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        String mn = req.param("PARAM_MOBILE_NUMBER"), status = req.param("PARAM_STATUS");
        List<JSONObject> out = new ArrayList<>();
        for (Entry e : moves(req, u, wallet, keep)) {
            JSONObject r = e.row;
            boolean complained = r.optString("isrefundrequest").equals("true");
            if ((mn.isEmpty() || r.optString("mn").contains(mn) || e.tranid.contains(mn))
                    && (status.isEmpty() || status.equals(e.status()))) {
                out.add(new JSONObject().put("summary", e.summary()).put("deduction", Store.money(e.debit))
                        .put("amt", r.optString("amt")).put("balance", Store.money(e.balance)).put("status", e.status())
                        .put("timestamp", e.timestamp).put("isrefundrequest", String.valueOf(complained))
                        .put("isrefundprocessed", complained ? "Complaint Raised" : "Complain")
                        .put("opname", r.optString("providername")).put("mn", r.optString("mn"))
                        .put("tranid", e.tranid));
            }
        }
        return list(out);
    }

    /** A complaint on one of the user's transactions (PARAM_REQID holds its tranid). */
    Object complaint(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        for (JSONObject r : req.store.table("txn")) {
            if (u.userid.equals(r.optString("user")) && r.optString("tranid").equals(req.param("PARAM_REQID"))) {
                if (r.optString("isrefundrequest").equals("true")) {
                    return Req.status("FAILED", "A complaint is already open for this transaction");
                }
                r.put("isrefundrequest", "true").put("complaint", req.param("PARAM_REASON"));
                return Req.status("SUCCESS", "Complaint registered for transaction " + r.optString("tranid"));
            }
        }
        return Req.status("FAILED", "Transaction not found");
    }

    /** The user's payments whose number, transaction, request or operator id holds PARAM_INPUT. */
    Object search(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        String input = req.param("PARAM_INPUT");
        JSONArray out = new JSONArray();
        for (Entry e : moves(req, u, null, e -> payment(e.row))) {
            JSONObject r = e.row;
            if (!input.isEmpty() && (r.optString("mn").contains(input) || e.tranid.contains(input)
                    || r.optString("reqid").contains(input) || r.optString("optranid").contains(input))) {
                boolean complained = r.optString("isrefundrequest").equals("true");
                out.put(new JSONObject().put("providername", r.optString("providername")).put("mn", r.optString("mn"))
                        .put("amt", r.optString("amt")).put("optranid", r.optString("optranid"))
                        .put("status", r.optString("status")).put("timestamp", e.timestamp)
                        .put("isrefundrequest", String.valueOf(complained))
                        .put("isrefundprocessed", complained ? "Complaint Raised" : "Complain")
                        .put("reqid", r.optString("reqid")).put("tranid", e.tranid));
            }
        }
        return out;
    }

    /** Every user below the caller. */
    Object downlineUsers(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        JSONArray out = new JSONArray();
        for (Store.User d : req.store.users.values()) {
            if (below(req.store, d.userid, u.userid)) {
                out.put(new JSONObject().put("username", d.userid).put("name", d.firstname + " " + d.lastname));
            }
        }
        return out;
    }

    /** Payments of the user below the caller named in PARAM_USERNAME, or of all of them. */
    Object downlineTransactions(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        String user = req.param("PARAM_USERNAME");
        if (!user.isEmpty() && !below(req.store, user, u.userid)) {
            return Req.status("FAILED", "User " + user + " is not in your downline");
        }
        List<Entry> all = new ArrayList<>();
        for (Store.User d : req.store.users.values()) {
            if (user.isEmpty() ? below(req.store, d.userid, u.userid) : user.equals(d.userid)) {
                all.addAll(entries(req, d, null, e -> payment(e.row)));
            }
        }
        all.sort((a, b) -> b.timestamp.compareTo(a.timestamp));
        List<JSONObject> out = new ArrayList<>();
        for (Entry e : page(req, all)) {
            JSONObject r = e.row;
            String who = r.optString("user");
            out.add(new JSONObject().put("username", who).put("uname", fullName(req, who))
                    .put("amountcharged", Store.money(e.debit)).put("mn", r.optString("mn"))
                    .put("amt", r.optString("amt"))
                    .put("status", r.optString("status")).put("providername", r.optString("providername"))
                    .put("providertype", r.optString("providertype")).put("optranid", r.optString("optranid"))
                    .put("timestamp", e.timestamp).put("reqid", r.optString("reqid")).put("tranid", e.tranid));
        }
        return list(out);
    }

    /** The ledger of one wallet: every credit and debit with the balance after it. */
    Object statement(Req req, String wallet) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        List<JSONObject> out = new ArrayList<>();
        for (Entry e : moves(req, u, wallet, e -> true)) {
            out.add(new JSONObject().put("id", e.tranid).put("credit", Store.money(e.credit))
                    .put("debit", Store.money(e.debit)).put("balance", Store.money(e.balance))
                    .put("summary", e.summary()).put("timestamp", e.timestamp)
                    .put("src_vpa", e.kind.equals("fund") && e.other.isEmpty() ? e.row.optString("paymentinfo") : ""));
        }
        return list(out);
    }

    /** Payments between users by their QR codes ("Scan & Pay"), both ways. */
    Object walletHistory(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        JSONArray out = new JSONArray();
        for (Entry e : moves(req, u, "main", e -> e.row.optString("paymentmode").equals("Scan & Pay"))) {
            out.put(new JSONObject().put("summary", e.summary()).put("amt", e.row.optString("amt"))
                    .put("paymentinfo", e.row.optString("paymentinfo")).put("senderusername", e.row.optString("from"))
                    .put("receiverusername", e.row.optString("to")).put("timestamp", e.timestamp));
        }
        return out;
    }

    /**
     * Wallet moves of one wallet: received by the user, transferred to another user, or
     * (downline) both ways of the users below the caller, or of the one named in PARAM_USERNAME.
     */
    Object funds(Req req, String wallet, Boolean received, boolean downline) throws Exception {
        Store.User me = req.user();
        if (me == null) {
            return expired();
        }
        String name = req.param("PARAM_USERNAME");
        List<Entry> all = new ArrayList<>();
        for (Store.User u : req.store.users.values()) {
            if (downline ? below(req.store, u.userid, me.userid) && (name.isEmpty() || name.equals(u.userid)) : u == me) {
                all.addAll(entries(req, u, wallet, e -> e.kind.equals("fund") && (received == null
                        || (received ? e.credit.signum() > 0 : e.debit.signum() > 0 && !e.other.isEmpty()))));
            }
        }
        all.sort((a, b) -> b.timestamp.compareTo(a.timestamp));
        JSONArray out = new JSONArray();
        for (Entry e : page(req, all)) {
            boolean in = e.credit.signum() > 0;
            String owner = in ? e.row.optString("to") : e.row.optString("from");
            Store.User o = req.store.users.get(e.other);
            out.put(new JSONObject().put("CREDIT", Store.money(e.credit)).put("DEBIT", Store.money(e.debit))
                    .put("UserId", e.other).put("Balance", Store.money(e.balance))
                    .put("paymentinfo", e.row.optString("paymentinfo"))
                    .put("tranid", e.tranid).put("timestamp", e.timestamp)
                    .put("PaymentMode", e.row.optString("paymentmode"))
                    .put("UserName", e.other).put("FirstName", o == null ? e.other : o.firstname)
                    .put("paymentby", !in ? fullName(req, owner) : o == null ? e.row.optString("paymentmode") : e.otherName)
                    .put("src_vpa", in && o == null ? e.row.optString("paymentinfo") : ""));
        }
        return out;
    }

    /** Payments from the main wallet to UPI ids (paymentinfo "id UTR number"). */
    Object scanToPay(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        JSONArray out = new JSONArray();
        for (Entry e : moves(req, u, "main", e -> e.kind.equals("fund") && e.debit.signum() > 0
                && e.row.optString("paymentmode").equals("UPI"))) {
            String[] info = e.row.optString("paymentinfo").split(" UTR ");
            out.put(new JSONObject().put("acno", info[0]).put("ifsc", "").put("bank", "UPI")
                    .put("optxn", info.length > 1 ? info[1] : "").put("status", "SUCCESS")
                    .put("amount", e.row.optString("amt"))
                    .put("timestamp", e.timestamp).put("tranid", e.tranid).put("ipay_id", e.tranid).put("type", "UPI")
                    .put("allowrefund", "false"));
        }
        return out;
    }

    /** Money transfers through IPay and DMR6, as IPayArea writes them. */
    Object sendMoney(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        JSONArray out = new JSONArray();
        for (Entry e : moves(req, u, "dmr", e -> transfer(e.row) && (e.row.optString("provider").equals("IPAY")
                || e.row.optString("provider").equals("DMR6")))) {
            JSONObject t = e.row;
            out.put(new JSONObject().put("acno", t.optString("acno")).put("ifsc", t.optString("ifsc"))
                    .put("bank", t.optString("bank")).put("optxn", t.optString("optranid"))
                    .put("status", t.optString("status")).put("amount", t.optString("amt"))
                    .put("timestamp", e.timestamp).put("tranid", e.tranid).put("ipay_id", "IP" + e.tranid)
                    .put("cust_id", t.optString("mn")).put("type", t.optString("mode"))
                    .put("bene_name", t.optString("acname"))
                    .put("opcode", t.optString("providercode")).put("source", "APP").put("dmttxnid", "DMT" + e.tranid)
                    .put("groupid", e.tranid).put("uniquetxnid", t.optString("reqid"))
                    .put("allowrefund", String.valueOf(t.optString("allowrefund").equals("true"))));
        }
        return out;
    }

    /** AEPS or micro-ATM transactions of the user, newest first; FAILED when there are none. */
    Object cash(Req req, String table) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : req.store.table(table)) {
            if (u.userid.equals(t.optString("user")) && within(day(t.optString("ist")), req)) {
                out.add(0, t);
            }
        }
        return out.isEmpty() ? Req.status("FAILED", "No transactions found") : list(out);
    }

    /** Opening and closing balance of one wallet over the dates, and what moved it. */
    Object today(Req req, String wallet) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        LocalDate from = date(req.param("PARAM_DATE_ONE")), to = date(req.param("PARAM_DATE_TWO"));
        BigDecimal opening = wallet.equals("dmr") ? u.dmrbalance : u.balance, closing = opening;
        BigDecimal add = BigDecimal.ZERO, transfer = BigDecimal.ZERO, refund = BigDecimal.ZERO, comm = BigDecimal.ZERO;
        BigDecimal surcharge = BigDecimal.ZERO, sales = BigDecimal.ZERO;
        for (Entry e : ledger(req.store, u, wallet)) {
            BigDecimal net = e.credit.subtract(e.debit);
            if (from == null || !e.day().isBefore(from)) {
                opening = opening.subtract(net);
            }
            if (to != null && e.day().isAfter(to)) {
                closing = closing.subtract(net);
            }
            if (!within(e.day(), req)) {
                continue;
            }
            String st = e.status();
            if (!e.kind.equals("txn")) {
                add = add.add(e.credit);
                transfer = transfer.add(e.debit);
            } else if (e.debit.signum() > 0) {
                sales = sales.add(num(e.row, "amt"));
                BigDecimal extra = e.debit.subtract(num(e.row, "amt"));
                surcharge = extra.signum() > 0 ? surcharge.add(extra) : surcharge;
                comm = extra.signum() < 0 ? comm.subtract(extra) : comm;
            } else if (st.equals("RECHARGECOM") || st.equals("ADDCASHBACK")) {
                comm = comm.add(e.credit);
            } else {
                refund = refund.add(e.credit);
            }
        }
        BigDecimal expected = opening.add(add).subtract(transfer).add(refund).add(comm).subtract(surcharge)
                .subtract(sales);
        return new JSONObject().put("user", u.userid).put("Rolename", u.role).put("openingbal", Store.money(opening))
                .put("addbalance", Store.money(add)).put("baltransfer", Store.money(transfer))
                .put("addoldrefund", Store.money(refund)).put("commission", Store.money(comm))
                .put("surcharge", Store.money(surcharge)).put("totalrecharge", Store.money(sales))
                .put("closingbalance", Store.money(closing)).put("expectedclosing", Store.money(expected))
                .put("diff", Store.money(closing.subtract(expected)));
    }

    // ---- notifications, commission, policies ----

    Object notifications(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        JSONArray out = new JSONArray();
        for (JSONObject n : req.store.table("notifications")) {
            if (u.userid.equals(n.optString("user"))) {
                out.put(new JSONObject().put("id", n.getString("id")).put("message", n.getString("message"))
                        .put("timestamp", n.getString("timestamp")));
            }
        }
        return out;
    }

    /** Clears the user's notification PARAM_ID, or all of them when it is empty. */
    Object clearNotifications(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        String id = req.param("PARAM_ID");
        int cleared = 0;
        for (Iterator<JSONObject> it = req.store.table("notifications").iterator(); it.hasNext(); ) {
            JSONObject n = it.next();
            if (u.userid.equals(n.optString("user")) && (id.isEmpty() || id.equals(n.optString("id")))) {
                it.remove();
                cleared++;
            }
        }
        return cleared == 0 ? Req.status("FAILED", "No notifications to clear")
                : Req.status("SUCCESS", cleared + " notifications cleared");
    }

    /**
     * The commission on each operator, grouped by operator type, from the "commission" rates.
     * CommActivity reads each group's providers and each provider's slabs at indexes that run on
     * across groups and providers, so every group carries the providers of all groups and every
     * slab provider the slabs of all slab providers, in order.
     */
    Object commission(Req req) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        JSONArray out = new JSONArray(), all = new JSONArray(), slabs = new JSONArray();
        List<String> types = new ArrayList<>();
        for (JSONObject op : req.store.table("operators")) {
            if (!types.contains(op.getString("providertype"))) {
                types.add(op.getString("providertype"));
            }
        }
        for (String type : types) {
            JSONObject group = null;
            for (JSONObject op : req.store.table("operators")) {
                JSONObject rate = null;
                for (JSONObject c : req.store.table("commission")) {
                    if (c.getString("providercode").equals(op.getString("providercode"))) {
                        rate = c;
                    }
                }
                if (rate == null || !type.equals(op.getString("providertype"))) {
                    continue;
                }
                if (group == null) {
                    group = new JSONObject().put("providertype", type).put("icon", rate.optString("icon"))
                            .put("providerscount", 0).put("data", all);
                    out.put(group);
                }
                JSONArray slab = rate.optJSONArray("slab");
                JSONObject row = new JSONObject().put("providername", op.getString("providername"))
                        .put("providercode", op.getString("providercode"))
                        .put("ispercent", rate.getBoolean("ispercent"))
                        .put("commission", rate.getString("commission")).put("isslab", slab != null)
                        .put("slabcount", slab == null ? 0 : slab.length());
                for (int i = 0; slab != null && i < slab.length(); i++) {
                    slabs.put(slab.get(i));
                }
                if (slab != null) {
                    row.put("slab", slabs);
                }
                all.put(row);
                group.put("providerscount", group.getInt("providerscount") + 1);
            }
        }
        return out;
    }

    /** A policy page of the portal (PolicyActivity shows it in a web view). */
    Object policy(String page) {
        String title = page.substring(0, 1).toUpperCase() + page.substring(1).replace('-', ' ');
        return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + title
                + " of Zentrix Payments for the retailers of the portal.</p></body></html>";
    }

    // ---- outstanding and collection ----

    /** All that was paid back on a credit entry: at once and by the collections since. */
    static BigDecimal received(JSONObject o) throws Exception {
        BigDecimal sum = num(o, "amtreceived");
        JSONArray c = o.optJSONArray("collections");
        for (int i = 0; c != null && i < c.length(); i++) {
            sum = sum.add(num(c.getJSONObject(i), "amtreceived"));
        }
        return sum;
    }

    /** Credit given in the dates that the rule selects, one row per receiver, with the totals. */
    Object outstanding(Req req, BiPredicate<Store.User, JSONObject> rule) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        List<JSONObject> users = new ArrayList<>();
        BigDecimal given = BigDecimal.ZERO, got = BigDecimal.ZERO;
        for (JSONObject o : req.store.table("outstanding")) {
            if (!rule.test(u, o) || !within(day(o.getString("timestamp")), req)) {
                continue;
            }
            String receiver = o.getString("receiver");
            JSONObject row = null;
            for (JSONObject x : users) {
                row = x.getString("userid").equals(receiver) ? x : row;
            }
            if (row == null) {
                Store.User r = req.store.users.get(receiver);
                row = new JSONObject().put("user", fullName(req, receiver)).put("userid", receiver)
                        .put("rolename", r == null ? "" : r.role).put("parent", fullName(req, o.getString("giver")))
                        .put("amtgiven", "0.00").put("amtreceived", "0.00");
                users.add(row);
            }
            row.put("amtgiven", Store.money(num(row, "amtgiven").add(num(o, "amtgiven"))))
                    .put("amtreceived", Store.money(num(row, "amtreceived").add(received(o))));
            row.put("amtoutstanding", Store.money(num(row, "amtgiven").subtract(num(row, "amtreceived"))));
            given = given.add(num(o, "amtgiven"));
            got = got.add(received(o));
        }
        return totals(given, got).put("data", users.isEmpty() ? "" : new JSONArray(users).toString());
    }

    static JSONObject totals(BigDecimal given, BigDecimal got) throws Exception {
        return new JSONObject().put("totalamtgiven", Store.money(given)).put("totalamtreceived", Store.money(got))
                .put("totalamtoutstanding", Store.money(given.subtract(got)))
                .put("dectotalamtgiven", given.intValue())
                .put("dectotalamtoutstanding", given.subtract(got).intValue());
    }

    /** The credit entries of PARAM_USER_ID in the dates that the caller gave or received. */
    Object outstandingDetails(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        String user = req.param("PARAM_USER_ID");
        JSONArray rows = new JSONArray();
        BigDecimal given = BigDecimal.ZERO, got = BigDecimal.ZERO;
        for (JSONObject o : req.store.table("outstanding")) {
            if (!user.equals(o.getString("receiver")) || !within(day(o.getString("timestamp")), req)
                    || !(u.userid.equals(o.getString("giver")) || u.userid.equals(user))) {
                continue;
            }
            BigDecimal rec = received(o), pending = num(o, "amtgiven").subtract(rec);
            JSONArray c = o.optJSONArray("collections");
            rows.put(new JSONObject().put("amtgiven", o.getString("amtgiven")).put("amtpending", Store.money(pending))
                    .put("amtreceived", Store.money(rec)).put("decamtgiven", num(o, "amtgiven").intValue())
                    .put("decamtpending", pending.intValue()).put("decamtreceived", rec.intValue())
                    .put("denoms", o.optString("denoms")).put("timestamp", o.getString("timestamp"))
                    .put("tranid", o.getString("tranid")).put("amtcollection", c == null ? "" : c.toString()));
            given = given.add(num(o, "amtgiven"));
            got = got.add(rec);
        }
        return totals(given, got).put("data", rows.length() == 0 ? "" : rows.toString());
    }

    /** Records a collection of PARAM_AMOUNT against the caller's credit entry PARAM_TRANID. */
    Object collect(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        for (JSONObject o : req.store.table("outstanding")) {
            if (!o.getString("tranid").equals(req.param("PARAM_TRANID")) || !u.userid.equals(o.getString("giver"))) {
                continue;
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(req.param("PARAM_AMOUNT"));
            } catch (NumberFormatException e) {
                return Req.status("FAILED", "Enter a valid amount");
            }
            BigDecimal pending = num(o, "amtgiven").subtract(received(o));
            if (amount.signum() <= 0 || amount.compareTo(pending) > 0) {
                return Req.status("FAILED", "Enter an amount from 1 to the pending " + Store.money(pending));
            }
            if (!o.has("collections")) {
                o.put("collections", new JSONArray());
            }
            o.getJSONArray("collections").put(new JSONObject().put("amtreceived", Store.money(amount))
                    .put("timestamp", Store.now()));
            return Req.status("SUCCESS", "Collected " + Store.money(amount) + ", pending "
                    + Store.money(pending.subtract(amount)));
        }
        return Req.status("FAILED", "Transaction not found");
    }

    // ---- seed ----

    static Store.User user(Store store, String userid, String role, String parent, String first, String last,
                           String outlet, String balance) {
        Store.User u = new Store.User();
        u.userid = userid;
        u.mobile = userid;
        u.password = "demo@123";
        u.otp = "123456";
        u.role = role;
        u.parent = parent;
        u.firstname = first;
        u.lastname = last;
        u.outletname = outlet;
        u.email = first.toLowerCase() + "." + userid.substring(6) + "@mail.example";
        u.address = "7 Station Road, Pune";
        u.pincode = "411002";
        u.dob = "1985-06-15";
        u.balance = new BigDecimal(balance);
        store.users.put(userid, u);
        return u;
    }

    /** Some hours before now on the day that many days ago (early that day when now is too early). */
    static String ago(int days, int hours) {
        LocalDateTime day = LocalDateTime.now().minusDays(days).withNano(0), t = day.minusHours(hours);
        if (!t.toLocalDate().equals(day.toLocalDate())) {
            t = day.toLocalDate().atStartOfDay().plusMinutes(10 - hours);
        }
        return t.format(Store.TIME);
    }

    static JSONObject txn(Store store, String user, String tranid, String time, String status, String amt, String debit)
            throws Exception {
        JSONObject t = new JSONObject().put("tranid", tranid).put("reqid", "R" + tranid).put("user", user)
                .put("timestamp", time)
                .put("status", status).put("amt", amt).put("deduction", debit).put("isrefundrequest", "false")
                .put("isrefundprocessed", "false");
        store.table("txn").add(t);
        return t;
    }

    static JSONObject pay(Store store, String user, String tranid, String time, String status, String op, String type,
                          String mn, String amt, String debit) throws Exception {
        return txn(store, user, tranid, time, status, amt, debit).put("providername", op).put("opname", op)
                .put("providertype", type).put("mn", mn).put("summary", type + " " + op + " " + mn)
                .put("optranid", status.equals("FAILED") ? "" : "OP" + tranid);
    }

    static void move(Store store, String tranid, String time, String from, String fromWallet, String to, String toWallet,
                     String amt, String mode, String info) throws Exception {
        store.table("fundtransfers").add(new JSONObject().put("tranid", tranid).put("from", from)
                .put("fromwallet", fromWallet)
                .put("to", to).put("towallet", toWallet).put("amt", amt).put("paymentmode", mode)
                .put("paymentinfo", info).put("timestamp", time));
    }

    static void seed(Store store) throws Exception {
        Store.User dealer = user(store, DEALER, "MDealer", "", "Kiran", "Shah", "Shah Distributors", "50000.00");
        dealer.dmrbalance = new BigDecimal("10000.00");
        // The panel's retailer list, whose rows open the FOS report.
        dealer.flags.put("allowcreatevendor", "true");
        user(store, RETAILER, "Vendor", DEALER, "Mohan", "Das", "Mohan General Store", "1851.00").dmrbalance
                = new BigDecimal("1000.00");
        String r = "9876543210";

        move(store, "FT1001", ago(10, 0), DEALER, "main", r, "main", "5000.00", "Credit", "Cash on credit");
        move(store, "FT1002", ago(10, 0), DEALER, "dmr", r, "dmr", "3000.00", "Cash", "DMR top-up");
        pay(store, r, "T1003", ago(3, 2), "SUCCESS", "Airtel", "Prepaid", "9812345678", "199.00", "194.03");
        txn(store, r, "T1004", ago(3, 1), "SUCCESS", "500.00", "505.00").put("wallet", "dmr").put("providertype", "DMR")
                .put("provider", "IPAY").put("providercode", "503").put("providername", "IMPS").put("mn", "9822001100")
                .put("acno", "50100012345678").put("ifsc", "HDFC0000123").put("bank", "HDFC Bank")
                .put("acname", "Suresh Patil")
                .put("mode", "IMPS").put("optranid", "412200334455")
                .put("summary", "IMPS to Suresh Patil 50100012345678");
        txn(store, r, "T1005", ago(3, 1), "RECHARGECOM", "500.00", "0.00").put("wallet", "dmr").put("credit", "2.50")
                .put("summary", "Commission on T1004");
        pay(store, r, "T1006", ago(0, 3), "SUCCESS", "Jio", "Prepaid", "9898989898", "299.00", "291.53");
        pay(store, r, "T1007", ago(0, 2), "FAILED", "Tata Play", "DTH", "1234567890", "350.00", "0.00");
        pay(store, r, "T1008", ago(0, 2), "SUCCESS", "Adani Electricity Mumbai", "Electricity", "123456789", "1200.00", "1198.00");
        move(store, "FT1009", ago(0, 1), RETAILER, "main", r, "main", "500.00", "Scan & Pay", "Goods from the shop");
        move(store, "FT1010", ago(0, 1), r, "main", "", "", "250.00", "UPI", "city.shop@ybl UTR 401122334455");
        move(store, "FT1015", ago(0, 2), "", "", r, "main", "300.00", "QR Scan", "ramesh@okaxis");
        move(store, "FT1011", ago(0, 4), DEALER, "main", RETAILER, "main", "2000.00", "Credit", "Cash on credit");
        pay(store, RETAILER, "T1012", ago(0, 3), "SUCCESS", "Vi", "Prepaid", "9700000001", "149.00", "149.00");
        move(store, "FT1016", ago(0, 2), DEALER, "main", r, "main", "1000.00", "Credit", "Cash on credit");
        move(store, "FT1017", ago(0, 2), DEALER, "dmr", RETAILER, "dmr", "1000.00", "Cash", "DMR top-up");
        store.table("aeps").add(new JSONObject().put("user", r).put("provider", "ipay").put("sp_key", "WAP")
                .put("username", r).put("FirstName", "Ravi").put("MiddleName", "").put("LastName", "Kumar")
                .put("outletname", "Ravi Mobile Store").put("amt", "2000.00").put("settledamt", "2000.00")
                .put("status", "SUCCESS")
                .put("pgrefno", "AE1013").put("aeps_matm_bank", "State Bank of India")
                .put("aeps_aadhaar_matm_card", "XXXXXXXX4321")
                .put("aeps_matm_type", "Cash Withdrawal").put("aeps_matm_mobile", "9811122233").put("ist", ago(0, 1)));
        store.table("matm").add(new JSONObject().put("user", r).put("username", r).put("FirstName", "Ravi")
                .put("MiddleName", "")
                .put("LastName", "Kumar").put("outletname", "Ravi Mobile Store").put("amt", "1500.00")
                .put("settledamt", "1500.00")
                .put("status", "SUCCESS").put("pgrefno", "MATM1014").put("ipaddress", "")
                .put("transactionStatus", "true")
                .put("mobile", "9811122244").put("errorMessage", "").put("bankRRN", "412345678901")
                .put("merchantName", "Ravi Mobile Store").put("terminalID", "MATM0042")
                .put("bankName", "Bank of Baroda")
                .put("cardNumber", "XXXXXXXXXXXX5678").put("ist", ago(0, 1)).put("requestedTimestamp", ago(0, 1)));

        JSONArray denoms = new JSONArray();
        for (int note : new int[]{2000, 1000, 500, 200, 100, 50, 20, 10, 5, 2, 1}) {
            denoms.put(new JSONObject().put("denomination", note).put("notes", note == 500 ? 2 : 0));
        }
        store.table("outstanding").add(new JSONObject().put("tranid", "FT1001").put("giver", DEALER).put("receiver", r)
                .put("amtgiven", "5000.00").put("amtreceived", "1000.00").put("denoms", denoms.toString())
                .put("timestamp", ago(10, 0))
                .put("collections", new JSONArray().put(new JSONObject().put("amtreceived", "1500.00")
                .put("timestamp", ago(3, 0)))));
        store.table("outstanding").add(new JSONObject().put("tranid", "FT1016").put("giver", DEALER).put("receiver", r)
                .put("amtgiven", "1000.00").put("amtreceived", "200.00").put("denoms", "").put("timestamp", ago(0, 2)));
        store.table("outstanding").add(new JSONObject().put("tranid", "FT1011").put("giver", DEALER)
                .put("receiver", RETAILER)
                .put("amtgiven", "2000.00").put("amtreceived", "0.00").put("denoms", "").put("timestamp", ago(0, 4)));

        String[][] notices = {
                {r, "1", "Electricity bill payments are back to normal.", ago(0, 5)},
                {r, "2", "Your DMR wallet was topped up with Rs 3000.", ago(10, 0)},
                {r, "3", "New: scan and pay from the home screen.", ago(20, 0)},
                {DEALER, "4", "Collect the pending credit from your retailers.", ago(1, 0)},
        };
        for (String[] n : notices) {
            store.table("notifications").add(new JSONObject().put("user", n[0]).put("id", n[1]).put("message", n[2])
                    .put("timestamp", n[3]));
        }

        // Icons are glyphs of the app's icon font.
        String[][] rates = {{"1", "2.50"}, {"2", "3.00"}, {"3", "3.50"}, {"4", "4.00"}, {"11", "3.00"}, {"12", "3.20"},
                {"13", "3.00"}};
        for (String[] rate : rates) {
            store.table("commission").add(new JSONObject().put("providercode", rate[0]).put("ispercent", true)
                    .put("commission", rate[1]).put("icon", rate[0].length() == 1 ? "\uf10b" : "\uf26c"));
        }
        for (String code : new String[]{"21", "22"}) {
            store.table("commission").add(new JSONObject().put("providercode", code).put("ispercent", false)
                    .put("commission", "5.00").put("icon", "\uf095"));
        }
        for (String code : new String[]{"31", "32", "41"}) {
            store.table("commission").add(new JSONObject().put("providercode", code).put("ispercent", false)
                    .put("commission", "2.00").put("icon", "\uf0e7").put("slab", new JSONArray()
                            .put(new JSONObject().put("min", 1).put("max", 1000).put("ispercent", false)
                            .put("commission", "2.00"))
                            .put(new JSONObject().put("min", 1001).put("max", 5000).put("ispercent", false)
                            .put("commission", "5.00"))
                            .put(new JSONObject().put("min", 5001).put("max", 100000).put("ispercent", true)
                            .put("commission", "0.10"))));
        }
    }
}
