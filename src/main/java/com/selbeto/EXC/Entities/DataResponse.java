package com.selbeto.EXC.Entities;

import java.util.List;

/**
 * Reply of GetDataList: the rows of one lookup type.
 */
public class DataResponse {
    private List<ExchangerData> DataList;

    /**
     * This returns null, not an empty list, when the reply held no DataList.
     */
    public List<ExchangerData> getDataList() {
        return DataList;
    }
}
