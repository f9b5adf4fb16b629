/*
 * Turns a contract draft into display strings for a list row. The draft's content is a JSON string
 * that is parsed into ContractInfo once, at construction. The title, signer and date texts stay
 * empty if data, content or the parse result is null.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.ContractDraftBriefBean
import edu.ralriria.android.entity.ContractInfo
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R
import vip.sunland.android.main.util.JsonUtils

class ContractDraftBriefItem(val data: ContractDraftBriefBean?) : BaseItem() {

    var titleDesc: String = ""
        private set
    var signerDesc: String = ""
        private set
    var signedDateDesc: String = ""
        private set

    init {
        data?.content?.let { content ->
            JsonUtils.json2Obj(content, ContractInfo::class.java)?.run {
                this.project?.takeIf { !it.isNullOrEmpty() }?.let {
                    titleDesc = it
                }

                this.rumNumber?.takeIf { !it.isNullOrEmpty() }?.let {
                    // rumNumber is appended after two spaces, so project "P" with number "12"
                    // gives "P  12". With no project, the title starts with the two spaces.
                    titleDesc = "$titleDesc  $it"
                }
                this.signerName?.takeIf { !it.isNullOrEmpty() }?.let {
                    signerDesc = it
                }
                this.turnoverTime?.takeIf { !it.isNullOrEmpty() }?.let {
                    signedDateDesc = it
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_contract_draft_brief
    }
}
