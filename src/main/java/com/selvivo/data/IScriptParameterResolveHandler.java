package com.selvivo.data;

import java.util.List;

/**
 * 表示将查询条件解析为SQL查询脚本时出现可能的迁移问题的缓冲区类型，此接口类主要解析适应数据对象的多样性问题
 */
public interface IScriptParameterResolveHandler<TQuery extends BaseQueryModel> {

    /**
     *  表示将查询条件解析为SQL查询脚本时出现可能的迁移问题的缓冲区类型，此接口类主要解析适应数据对象的多样性问题
     * @param script 脚本
     * @param query 查询条件
     * @param parameters 参数
     */

    void resolveScriptParametr(StringBuilder script, TQuery query, List<Object> parameters);
}
