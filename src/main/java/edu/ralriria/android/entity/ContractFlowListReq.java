/*
 * Filter and paging request for contract flow lists, with three ready-made shapes besides the
 * empty one: a lookup by project, serial number and signer; a condition search by level, deal and
 * state fields with a date range; and a keyword search. Every non-empty constructor sets areaCodes
 * to an empty list, and fields a constructor does not set stay null or 0.
 */
package edu.ralriria.android.entity;

import java.util.ArrayList;
import java.util.List;

public class ContractFlowListReq {
    public String project;//项目,
    public String rumNumber;//流水号,
    public String signerName;//签约人,
    public String signerOrgId;//签约人组织ID,
    public String dealProperty;//交易属性
    public String level;//合同等级,
    public List<String> areaCodes;//项目所在城市codes
    public List<String> propertyTypes;//项目类型
    public String key;//签约人/项目
    public String type;//合同类型
    public int pageSize;//每页个数,
    public int pageIndex;//当前第几页
    public String dealType;// 交易类型
    public String wfState;//cc：归档；等
    public String turnoverTimeFrom;// 完成日期 开始
    public String turnoverTimeTo;// 完成日期 结束

    /**
     * Leaves both lists null and pageSize and pageIndex at 0, so callers must fill paging
     * themselves.
     */
    public ContractFlowListReq() {

    }

    /**
     * @param project    项目,
     * @param rumNumber  流水号,
     * @param signerName 签约人,
     */
    public ContractFlowListReq(String project, String rumNumber, String signerName, String signerOrgId, String dealProperty) {
        // This shape always asks for the first page of 10 results, with both lists empty instead
        // of null.
        this.project = project;
        this.rumNumber = rumNumber;
        this.signerName = signerName;
        this.signerOrgId = signerOrgId;
        this.dealProperty = dealProperty;
        this.areaCodes = new ArrayList<>();
        this.propertyTypes = new ArrayList<>();
        this.pageIndex = 1;
        this.pageSize = 10;
    }

    /**
     * 合同条件搜索
     */
    public ContractFlowListReq(String level, String dealProperty, String dealType, String wfState, List<String> propertyTypes,
                               int pageSize, int pageIndex, String turnoverTimeFrom, String turnoverTimeTo) {
        // propertyTypes is kept as passed, so a null argument stays null, while areaCodes is
        // always a new empty list.
        this.level = level;
        this.dealProperty = dealProperty;
        this.dealType = dealType;
        this.wfState = wfState;
        this.propertyTypes = propertyTypes;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.turnoverTimeFrom = turnoverTimeFrom;
        this.turnoverTimeTo = turnoverTimeTo;
        this.areaCodes = new ArrayList<>();
    }

    /**
     * 合同条件搜索 keyword
     */
    public ContractFlowListReq(String keyword, int pageSize, int pageIndex) {
        // Only the keyword and paging are set; the project, signer and date fields stay null.
        this.key = keyword;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.areaCodes = new ArrayList<>();
        this.propertyTypes = new ArrayList<>();
    }
}
