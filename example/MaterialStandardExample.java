/*
 * Calls each public MaterialStandardUtils method once with fixed arguments and prints one labelled
 * line per call through print. Results print as they come back, except getMaterialOrg's objects,
 * which are reduced to "id name", and each StatusEnum constant, which is printed as name, value
 * and alias.
 */
import java.util.Set;
import java.util.stream.Collectors;

import kd.bd.sbd.utils.MaterialStandardUtils;
import kd.bd.sbd.utils.pdm.mftbom.StatusEnum;
import kd.bos.orm.query.QFilter;

/**
 * Does the platform's part for the library: with the tables in example/data and user 7 signed in
 * (set by the README's command), it calls each public job and prints what came back.
 */
public class MaterialStandardExample {

    public static void main(String[] args) {
        String entity = "bd_material";
        print("getGroupStandard(org 3, enabled only)", MaterialStandardUtils.getGroupStandard(entity, 3L, true));
        // Passing false also counts standards that the enabled-only call leaves out; the test
        // expects 104 in addition to 101, 103 and 105.
        print("getGroupStandard(org 3, disabled too)", MaterialStandardUtils.getGroupStandard(entity, 3L, false));
        print("getGroupStandard(orgs 1 and 3, enabled only)",
                MaterialStandardUtils.getGroupStandard(entity, Set.of(1L, 3L), true));
        print("getGroupStandard(org 3, enabled only, purpose A)",
                MaterialStandardUtils.getGroupStandard(entity, 3L, true, new QFilter("purpose", "like", "A")));
        print("getAllSuperiorLongnumber(01.01.01)", MaterialStandardUtils.getAllSuperiorLongnumber("01.01.01"));
        // The delimiter form keeps the input itself as the first element, whereas the one-argument
        // form lists only the levels above it (the test expects 01.02 and 01 for 01.02.03).
        print("getAllSuperiorLongnumber(1000!1100!1110, !)",
                MaterialStandardUtils.getAllSuperiorLongnumber("1000!1100!1110", "!"));
        print("queryGroupsByGroupId(standard 101, group 201)",
                MaterialStandardUtils.queryGroupsByGroupId(entity, 101L, 201L));
        // Limiting to orgs 1 and 3 drops group 203 from the result in the test data.
        print("queryGroupsByGroupId(standard 101, group 201, orgs 1 and 3)",
                MaterialStandardUtils.queryGroupsByGroupId(entity, 101L, 201L, Set.of(1L, 3L)));
        print("getGroupOrgId(org 3)", MaterialStandardUtils.getGroupOrgId(entity, Set.of(3L)));
        // The label reads platform.user, the same property RequestContext.getUserId returns, so it
        // names the user whose orgs are listed.
        print("getMaterialOrg(user " + System.getProperty("platform.user") + ")",
                MaterialStandardUtils.getMaterialOrg(entity, "bd").stream()
                        .map(org -> org.getString("id") + " " + org.getString("name")).collect(Collectors.toList()));
        // The call returns the longest text the two arguments share; for abcdef and xxcdeyy the
        // test expects cde.
        print("getInterSeciton(material, aterial group)", MaterialStandardUtils.getInterSeciton("material", "aterial group"));
        print("getGroupstandardset(bd_material, bd_material)",
                MaterialStandardUtils.getGroupstandardset("bd_material", "bd_material"));
        for (StatusEnum status : StatusEnum.values()) {
            // The alias follows Locale.getDefault, so this line differs with the JVM's language
            // while the name and value do not.
            print("StatusEnum." + status, status.getName() + " " + status.getValue() + " " + status.getAlias());
        }
    }

    private static void print(String call, Object result) {
        System.out.println(call + ": " + result);
    }
}
