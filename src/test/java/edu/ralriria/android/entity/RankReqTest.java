/*
 * Checks that RankReq.reset nulls the date range and the department id while the three type
 * filters keep their values.
 */
package edu.ralriria.android.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class RankReqTest {

    /**
     * The filter's reset leaves the type indexes picked, so the request must keep their values.
     */
    @Test
    public void resetClearsDatesAndDepartmentButKeepsTypeFilters() {
        RankReq req = new RankReq();
        req.startDate = "2024-3-1 00:00:00";
        req.endDate = "2024-3-31 23:59:59";
        req.departmentId = 7L;
        req.contractFundType = "Income";
        req.commissionType = "Manager";
        req.employeeStatus = "OnJob";

        // Every field is set beforehand, so each assertion below tells whether reset touched that
        // one field.
        req.reset();

        assertNull(req.startDate);
        assertNull(req.endDate);
        assertNull(req.departmentId);
        assertEquals("Income", req.contractFundType);
        assertEquals("Manager", req.commissionType);
        assertEquals("OnJob", req.employeeStatus);
    }
}
