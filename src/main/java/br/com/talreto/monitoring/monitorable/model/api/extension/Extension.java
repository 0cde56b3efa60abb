package br.com.talreto.monitoring.monitorable.model.api.extension;

import org.joda.time.DateTime;

/**
 * Atributo extendido de uma entidade.
 *
 * @see Extensable
 */
public interface Extension {

    /**
     * Typed view of the value when the key holds a boolean.
     */
    Boolean getBooleanValue();

    Double getFloatValue();

    DateTime getInstantValue();

    Integer getIntegerValue();

    /**
     * Chave que identifica essa extensÃ£o e permite diferencia-la de outras.
     * <b>Ã© preferÃ­vel definir chaves estÃ¡ticas, em uma classe especÃ­fica para isso, para permitir consultas e processos
     * mais performÃ¡ticos.</b>
     *
     * @return a chave que identifica essa extensÃ£o.
     */
    String getKey();

    /**
     * Typed view of the value when the key holds text; each typed getter matches one value type.
     */
    String getTextValue();

    /**
     * Valor da extensÃ£o. Esse valor depende do tipo que estÃ¡ sendo definido para a chave.
     * VocÃª pode querer acessar os valores indiretamente, a partir dos mÃ©todos <code>getBooleanValue</code>,
     * <code>getFloatValue</code>, <code>getInstantValue</code>, <code>getIntegerValue</code> ou
     * <code>getTextValue</code>.
     *
     * @return o valor da extensÃ£o.
     */
    Object getValue();

}
