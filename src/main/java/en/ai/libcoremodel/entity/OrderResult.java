/*
 * Models a recognition result as two parallel trees of nested beans that only store and return
 * values. The top-level lattice list holds LatticeBean entries whose json_1best is kept as raw
 * text. LatticeBean also nests JsonBest, a slimmer typed tree (st, rt, ws, cw, w) whose toString
 * methods print the whole tree. Lattice2Bean holds a fuller tree directly as an object, with
 * timing strings and integer bounds on each ws entry. No code here parses the string into either
 * tree or converts one form into the other.
 */
package en.ai.libcoremodel.entity;

import java.util.List;

/**
 * 语音识别的结果  json
 */
public class OrderResult {

    /**
     * Null until set; each entry carries its json_1best only as a string.
     */
    private List<LatticeBean> lattice;

    public List<LatticeBean> getLattice() {
        return lattice;
    }

    public void setLattice(List<LatticeBean> lattice) {
        this.lattice = lattice;
    }

    /**
     * Keeps the typed tree inline, unlike LatticeBean, and is not the element type of lattice, so
     * it has to be built or filled on its own.
     */
    public static class Lattice2Bean {
        /**
         * begin and end are strings, so any numeric comparison or arithmetic on them needs parsing
         * first.
         */
        private String begin;
        private String end;
        private Json1bestBean json_1best;
        private String lid;
        private String spk;

        public String getBegin() {
            return begin;
        }

        public String getEnd() {
            return end;
        }

        public Json1bestBean getJson_1best() {
            return json_1best;
        }

        public String getLid() {
            return lid;
        }

        public String getSpk() {
            return spk;
        }

        public void setBegin(String begin) {
            this.begin = begin;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public void setJson_1best(Json1bestBean json_1best) {
            this.json_1best = json_1best;
        }

        public void setLid(String lid) {
            this.lid = lid;
        }

        public void setSpk(String spk) {
            this.spk = spk;
        }

        /**
         * One level of wrapping around st; a null st ends any walk down the tree here.
         */
        public static class Json1bestBean {
            private StBean st;

            public StBean getSt() {
                return st;
            }

            public void setSt(StBean st) {
                this.st = st;
            }

            /**
             * All of its scalars are strings; rt is the only branch that leads further down.
             */
            public static class StBean {
                private String bg;
                private String ed;
                private String pa;
                private String pt;
                private String rl;
                /**
                 * Setter and getter share this list reference without copying.
                 */
                private List<RtBean> rt;
                private String sc;
                private String si;

                public String getBg() {
                    return bg;
                }

                public String getEd() {
                    return ed;
                }

                public String getPa() {
                    return pa;
                }

                public String getPt() {
                    return pt;
                }

                public String getRl() {
                    return rl;
                }

                public List<RtBean> getRt() {
                    return rt;
                }

                public String getSc() {
                    return sc;
                }

                public String getSi() {
                    return si;
                }

                public void setBg(String bg) {
                    this.bg = bg;
                }

                public void setEd(String ed) {
                    this.ed = ed;
                }

                public void setPa(String pa) {
                    this.pa = pa;
                }

                public void setPt(String pt) {
                    this.pt = pt;
                }

                public void setRl(String rl) {
                    this.rl = rl;
                }

                public void setRt(List<RtBean> rt) {
                    this.rt = rt;
                }

                public void setSc(String sc) {
                    this.sc = sc;
                }

                public void setSi(String si) {
                    this.si = si;
                }

                public static class RtBean {
                    private String nb;
                    private String nc;
                    private List<WsBean> ws;

                    public String getNb() {
                        return nb;
                    }

                    public String getNc() {
                        return nc;
                    }

                    public List<WsBean> getWs() {
                        return ws;
                    }

                    public void setNb(String nb) {
                        this.nb = nb;
                    }

                    public void setNc(String nc) {
                        this.nc = nc;
                    }

                    public void setWs(List<WsBean> ws) {
                        this.ws = ws;
                    }

                    /**
                     * wb and we are ints, unlike the string scalars above, so they read 0 when
                     * absent.
                     */
                    public static class WsBean {
                        private List<CwBean> cw;
                        private int wb;
                        private int we;

                        public List<CwBean> getCw() {
                            return cw;
                        }

                        public int getWb() {
                            return wb;
                        }

                        public int getWe() {
                            return we;
                        }

                        public void setCw(List<CwBean> cw) {
                            this.cw = cw;
                        }

                        public void setWb(int wb) {
                            this.wb = wb;
                        }

                        public void setWe(int we) {
                            this.we = we;
                        }

                        /**
                         * Leaf of the fuller tree: three strings and no further nesting.
                         */
                        public static class CwBean {
                            private String w;
                            private String wc;
                            private String wp;

                            public String getW() {
                                return w;
                            }

                            public String getWc() {
                                return wc;
                            }

                            public String getWp() {
                                return wp;
                            }

                            public void setW(String w) {
                                this.w = w;
                            }

                            public void setWc(String wc) {
                                this.wc = wc;
                            }

                            public void setWp(String wp) {
                                this.wp = wp;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Element type of lattice; the tree below is only a nested type, not a field, so reading
     * json_1best yields just the string.
     */
    public static class LatticeBean {

        /**
         * Kept as text; a null here means the entry had no value set.
         */
        private String json_1best;

        public String getJson_1best() {
            return json_1best;
        }

        public void setJson_1best(String json_1best) {
            this.json_1best = json_1best;
        }

        /**
         * Shares the class names StBean, RtBean, WsBean and CwBean with the tree under
         * Lattice2Bean, but these are distinct types, so code that uses both must qualify them,
         * for example LatticeBean.JsonBest.StBean versus Lattice2Bean.Json1bestBean.StBean.
         */
        public static class JsonBest {
            private StBean st;

            public StBean getSt() {
                return st;
            }

            public void setSt(StBean st) {
                this.st = st;
            }

            /**
             * Delegates to StBean.toString, and each level below prints its list through
             * List.toString, which calls each element's toString; a JsonBest whose tree holds one
             * word "hi" prints JsonBest{st=StBean{rt=[RtBean{ws=[WsBean{cw=[CwBean{w='hi'}]}]}]}}.
             */
            @Override
            public String toString() {
                return "JsonBest{" +
                        "st=" + st +
                        '}';
            }

            /**
             * Keeps only rt from the fuller StBean; the other scalars have no place here.
             */
            public static class StBean {
                private List<RtBean> rt;

                public List<RtBean> getRt() {
                    return rt;
                }

                public void setRt(List<RtBean> rt) {
                    this.rt = rt;
                }

                /**
                 * A null rt prints as rt=null rather than failing, because string concatenation
                 * turns null into the text null.
                 */
                @Override
                public String toString() {
                    return "StBean{" +
                            "rt=" + rt +
                            '}';
                }

                public static class RtBean {
                    private List<WsBean> ws;

                    public List<WsBean> getWs() {
                        return ws;
                    }

                    public void setWs(List<WsBean> ws) {
                        this.ws = ws;
                    }

                    @Override
                    public String toString() {
                        return "RtBean{" +
                                "ws=" + ws +
                                '}';
                    }

                    public static class WsBean {
                        private List<CwBean> cw;

                        public List<CwBean> getCw() {
                            return cw;
                        }

                        public void setCw(List<CwBean> cw) {
                            this.cw = cw;
                        }

                        @Override
                        public String toString() {
                            return "WsBean{" +
                                    "cw=" + cw +
                                    '}';
                        }

                        /**
                         * Leaf of the slim tree, holding w only.
                         */
                        public static class CwBean {
                            private String w;

                            public String getW() {
                                return w;
                            }

                            public void setW(String w) {
                                this.w = w;
                            }

                            /**
                             * w is wrapped in single quotes, so a null w prints w='null' and an
                             * empty one prints w=''.
                             */
                            @Override
                            public String toString() {
                                return "CwBean{" +
                                        "w='" + w + '\'' +
                                        '}';
                            }
                        }
                    }
                }
            }
        }
    }


}
