/*
 * Extends EfaturaKurulumModel with a list of tblFirmaGibEtiketList records. The public ResultData
 * field and its accessors read and write the same list reference.
 */
package com.brinebex.services.models;

import java.util.List;

public class EfaturaKurulumDataModel extends EfaturaKurulumModel {

    //region "Members"

    public List<tblFirmaGibEtiketList> ResultData;

    //endregion

    //region "Properties"
    public List<tblFirmaGibEtiketList> getResultData() {
        return ResultData;
    }

    public void setResultData(List<tblFirmaGibEtiketList> resultData) {
        this.ResultData = resultData;
    }
    //endregion

}
