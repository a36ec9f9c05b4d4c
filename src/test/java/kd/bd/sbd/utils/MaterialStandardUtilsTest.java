/*
 * Checks MaterialStandardUtils against fixed expected results from the example tables, grouped
 * into one test per public method. Only the sign-in test changes shared state: it switches the
 * platform.user property to 8 and restores 7 in finally, and it relies on 7 being set when it
 * starts.
 */
package kd.bd.sbd.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kd.bos.orm.query.QFilter;

/** Runs the library on the tables in example/data (see the example's README section), as user 7. */
class MaterialStandardUtilsTest {
    private static final String ENTITY = "bd_material";

    @Test
    void groupStandardsOfAnOrgAndItsEnabledSuperiors() {
        assertEquals(Set.of(101L, 103L, 105L), MaterialStandardUtils.getGroupStandard(ENTITY, 3L, true));
        assertEquals(Set.of(101L, 103L, 104L, 105L), MaterialStandardUtils.getGroupStandard(ENTITY, 3L, false));
        // An entity with no standards gives an empty set, not null.
        assertEquals(Set.of(), MaterialStandardUtils.getGroupStandard("bd_customer", 3L, true));
    }

    @Test
    void groupStandardsOfThePathsOfAllOrgs() {
        assertEquals(Set.of(101L, 103L, 105L), MaterialStandardUtils.getGroupStandard(ENTITY, Set.of(1L, 3L), true));
        // Org 4 adds 106, so the result gathers the standards of every given org's path.
        assertEquals(Set.of(101L, 103L, 105L, 106L), MaterialStandardUtils.getGroupStandard(ENTITY, Set.of(3L, 4L), true));
        // An unknown org gives an empty set, not an error.
        assertEquals(Set.of(), MaterialStandardUtils.getGroupStandard(ENTITY, Set.of(99L), true));
    }

    @Test
    void groupStandardsOfAPurpose() {
        // Each purpose filter keeps a different part of the enabled-only result 101, 103, 105; 105
        // passes both.
        assertEquals(Set.of(101L, 105L),
                MaterialStandardUtils.getGroupStandard(ENTITY, 3L, true, new QFilter("purpose", "like", "AB")));
        assertEquals(Set.of(103L, 105L),
                MaterialStandardUtils.getGroupStandard(ENTITY, 3L, true, new QFilter("purpose", "like", "C")));
        // A null filter gives the same set as the call without a filter.
        assertEquals(Set.of(101L, 103L, 105L), MaterialStandardUtils.getGroupStandard(ENTITY, 3L, true, null));
    }

    @Test
    void superiorLongnumbers() {
        // Without a delimiter argument the input itself is left out, and the nearer level comes
        // first.
        assertEquals(List.of("01.02", "01"), MaterialStandardUtils.getAllSuperiorLongnumber("01.02.03"));
        assertEquals(List.of(), MaterialStandardUtils.getAllSuperiorLongnumber("01"));
        // A blank long number gives an empty list.
        assertEquals(List.of(), MaterialStandardUtils.getAllSuperiorLongnumber(" "));
        // With an explicit delimiter the input itself is the first element.
        assertEquals(List.of("01!02!03", "01!02", "01"), MaterialStandardUtils.getAllSuperiorLongnumber("01!02!03", "!"));
        assertEquals(List.of("01"), MaterialStandardUtils.getAllSuperiorLongnumber("01", "!"));
    }

    @Test
    void groupsUnderAGroup() {
        // The result starts with the given group itself.
        assertEquals(List.of(201L, 202L, 203L, 205L), MaterialStandardUtils.queryGroupsByGroupId(ENTITY, 101L, 201L));
        // A null group id gives null, not an empty list.
        assertNull(MaterialStandardUtils.queryGroupsByGroupId(ENTITY, 101L, null));
        // An id with no matching rows still comes back on its own.
        assertEquals(List.of(999L), MaterialStandardUtils.queryGroupsByGroupId(ENTITY, 101L, 999L));
        // The group id is given here as text and still matches group 201; orgs 1 and 3 drop 203.
        assertEquals(List.of(201L, 202L, 205L),
                MaterialStandardUtils.queryGroupsByGroupId(ENTITY, 101L, "201", Set.of(1L, 3L)));
        // An empty org set keeps only the group itself.
        assertEquals(List.of(201L), MaterialStandardUtils.queryGroupsByGroupId(ENTITY, 101L, 201L, Set.of()));
    }

    @Test
    void orgsOnTheUseOrgsPaths() {
        // The result includes org 3 itself as well as 1 and 2.
        assertEquals(Set.of(1L, 2L, 3L), MaterialStandardUtils.getGroupOrgId(ENTITY, Set.of(3L)));
    }

    @Test
    void controlUnitOrgsOfTheSignedInUser() {
        assertEquals(List.of("1 Group"), MaterialStandardUtils.getMaterialOrg(ENTITY, "bd").stream()
                .map(org -> org.getString("id") + " " + org.getString("name")).collect(Collectors.toList()));
        // RequestContext reads this property on every call, so the next query runs as user 8.
        System.setProperty("platform.user", "8");
        try {
            assertEquals(Set.of("1", "2"), MaterialStandardUtils.getMaterialOrg(ENTITY, "bd").stream()
                    .map(org -> org.getString("id")).collect(Collectors.toSet()));
        } finally {
            // Restores user 7, the user the rest of this class expects.
            System.setProperty("platform.user", "7");
        }
    }

    @Test
    void longestCommonSubstring() {
        assertEquals("cde", MaterialStandardUtils.getInterSeciton("abcdef", "xxcdeyy"));
        // Swapping the arguments gives the same substring.
        assertEquals("cde", MaterialStandardUtils.getInterSeciton("xxcdeyy", "abcdef"));
        // With no shared character the result is an empty string, not null.
        assertEquals("", MaterialStandardUtils.getInterSeciton("abc", "xyz"));
    }

    @Test
    void configuredGroupStandard() {
        assertEquals("101", MaterialStandardUtils.getGroupstandardset(ENTITY, ENTITY));
        assertEquals("730148448254487552", MaterialStandardUtils.getGroupstandardset(ENTITY, "bd_customer"));
        // An entity with no configured standard gives the text 0L, not null.
        assertEquals("0L", MaterialStandardUtils.getGroupstandardset("bd_customer", ENTITY));
    }
}
